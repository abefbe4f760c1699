/*
 * A mutable request bean, extending IotBaseRequest, that carries a printer id, an alias name, a
 * group id, two shop ids, an IsvEnum value and the updater's id and name. Callers fill it through
 * the setters and read it back through the getters. Bean Validation constraints mark printerId and
 * isv as required. equals, hashCode and toString are written by hand over the eight fields
 * declared here, so two instances with the same field values count as the same request, for
 * example in a hash-based set or as a map key.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.IsvEnum;
import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 自定义打印机分组
 *
 */
public class PrinterGroupRequest extends IotBaseRequest {

    /**
     * Required: a Bean Validation validator rejects null, empty or whitespace-only text here, but
     * only when one is run on the object; setPrinterId itself accepts any value, null included.
     */
    @NotBlank
    private String printerId;

    private String aliasName;

    private String groupId;

    private Long outShopId;

    private Long shopId;

    /**
     * A missing enum value fails validation, while any IsvEnum constant passes.
     */
    @NotNull
    private IsvEnum isv;

    private Long updaterId;

    private String updaterName;

    public String getPrinterId() {
        return printerId;
    }

    public String getAliasName() {
        return aliasName;
    }

    public String getGroupId() {
        return groupId;
    }

    public Long getOutShopId() {
        return outShopId;
    }

    public Long getShopId() {
        return shopId;
    }

    public IsvEnum getIsv() {
        return isv;
    }

    public Long getUpdaterId() {
        return updaterId;
    }

    public String getUpdaterName() {
        return updaterName;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setOutShopId(Long outShopId) {
        this.outShopId = outShopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setIsv(IsvEnum isv) {
        this.isv = isv;
    }

    public void setUpdaterId(Long updaterId) {
        this.updaterId = updaterId;
    }

    public void setUpdaterName(String updaterName) {
        this.updaterName = updaterName;
    }

    /**
     * Value equality over the eight fields declared in this class, each compared null-safely: two
     * nulls match, and a null against a value does not. Fields held by IotBaseRequest are not
     * consulted, so two requests that differ only there compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PrinterGroupRequest)) return false;
        final PrinterGroupRequest other = (PrinterGroupRequest) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality with a plain instance, so a.equals(b) and b.equals(a) stay in agreement.
        if (!other.canEqual(this)) return false;
        final Object this$outShopId = this.getOutShopId();
        final Object other$outShopId = other.getOutShopId();
        if (this$outShopId == null ? other$outShopId != null : !this$outShopId.equals(other$outShopId))
            return false;
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        final Object this$updaterId = this.getUpdaterId();
        final Object other$updaterId = other.getUpdaterId();
        if (this$updaterId == null ? other$updaterId != null : !this$updaterId.equals(other$updaterId))
            return false;
        final Object this$printerId = this.getPrinterId();
        final Object other$printerId = other.getPrinterId();
        if (this$printerId == null ? other$printerId != null : !this$printerId.equals(other$printerId))
            return false;
        final Object this$aliasName = this.getAliasName();
        final Object other$aliasName = other.getAliasName();
        if (this$aliasName == null ? other$aliasName != null : !this$aliasName.equals(other$aliasName))
            return false;
        final Object this$groupId = this.getGroupId();
        final Object other$groupId = other.getGroupId();
        if (this$groupId == null ? other$groupId != null : !this$groupId.equals(other$groupId)) return false;
        final Object this$isv = this.getIsv();
        final Object other$isv = other.getIsv();
        if (this$isv == null ? other$isv != null : !this$isv.equals(other$isv)) return false;
        final Object this$updaterName = this.getUpdaterName();
        final Object other$updaterName = other.getUpdaterName();
        if (this$updaterName == null ? other$updaterName != null : !this$updaterName.equals(other$updaterName))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof PrinterGroupRequest;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in the same order as equals, multiplies by 59 and adds
        // the field's hash, or 43 for a null field. Because it uses exactly the fields equals
        // compares, equal requests always hash alike. The int arithmetic may overflow and wrap,
        // which is harmless for a hash.
        final int PRIME = 59;
        int result = 1;
        final Object $outShopId = this.getOutShopId();
        result = result * PRIME + ($outShopId == null ? 43 : $outShopId.hashCode());
        final Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $updaterId = this.getUpdaterId();
        result = result * PRIME + ($updaterId == null ? 43 : $updaterId.hashCode());
        final Object $printerId = this.getPrinterId();
        result = result * PRIME + ($printerId == null ? 43 : $printerId.hashCode());
        final Object $aliasName = this.getAliasName();
        result = result * PRIME + ($aliasName == null ? 43 : $aliasName.hashCode());
        final Object $groupId = this.getGroupId();
        result = result * PRIME + ($groupId == null ? 43 : $groupId.hashCode());
        final Object $isv = this.getIsv();
        result = result * PRIME + ($isv == null ? 43 : $isv.hashCode());
        final Object $updaterName = this.getUpdaterName();
        result = result * PRIME + ($updaterName == null ? 43 : $updaterName.hashCode());
        return result;
    }

    /**
     * Lists the fields in declaration order rather than the order equals uses; a null field is
     * printed as the text "null" by string concatenation.
     */
    public String toString() {
        return "PrinterGroupRequest(printerId=" + this.getPrinterId() + ", aliasName=" + this.getAliasName() + ", groupId=" + this.getGroupId() + ", outShopId=" + this.getOutShopId() + ", shopId=" + this.getShopId() + ", isv=" + this.getIsv() + ", updaterId=" + this.getUpdaterId() + ", updaterName=" + this.getUpdaterName() + ")";
    }
}
