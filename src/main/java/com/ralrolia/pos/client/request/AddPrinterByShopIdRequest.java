/*
 * Mutable request that adds a shop id, brand id, device MAC, free-form content map and an
 * include-logically-deleted flag to IotBaseRequest. Values go in through setters and come out
 * through getters as they are, with no checks. equals, hashCode and toString work only on the five
 * fields declared in this class.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import java.util.Map;

public class AddPrinterByShopIdRequest extends IotBaseRequest {

    private Long         shopId;

    private Long         brandId;

    private String       deviceMac;

    /**
     * Raw Map kept by reference; the setter makes no copy, so later edits by the caller show
     * through getContent and change equality and the hash.
     */
    private Map          content;

    private boolean      includeLogicDeleted;

    public Long getShopId() {
        return shopId;
    }

    public Long getBrandId() {
        return brandId;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public Map getContent() {
        return content;
    }

    public boolean isIncludeLogicDeleted() {
        return includeLogicDeleted;
    }

    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

    public void setBrandId(final Long brandId) {
        this.brandId = brandId;
    }

    public void setDeviceMac(final String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setContent(final Map content) {
        this.content = content;
    }

    public void setIncludeLogicDeleted(final boolean includeLogicDeleted) {
        this.includeLogicDeleted = includeLogicDeleted;
    }

    /**
     * Compares the flag with ==, then shopId, brandId, deviceMac and content null-safely: both
     * null is equal, one null is unequal. The superclass's equals is not called.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AddPrinterByShopIdRequest)) return false;
        final AddPrinterByShopIdRequest other = (AddPrinterByShopIdRequest) o;
        // Calling the other side's canEqual keeps equality symmetric when a subclass overrides
        // canEqual.
        if (!other.canEqual((Object) this)) return false;
        if (this.isIncludeLogicDeleted() != other.isIncludeLogicDeleted()) return false;
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId))
            return false;
        final Object this$brandId = this.getBrandId();
        final Object other$brandId = other.getBrandId();
        if (this$brandId == null ? other$brandId != null : !this$brandId.equals(other$brandId))
            return false;
        final Object this$deviceMac = this.getDeviceMac();
        final Object other$deviceMac = other.getDeviceMac();
        if (this$deviceMac == null ? other$deviceMac != null : !this$deviceMac.equals(other$deviceMac))
            return false;
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        // Map equality follows the java.util.Map contract, so entry order does not matter, only
        // matching keys and values.
        if (this$content == null ? other$content != null : !this$content.equals(other$content))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AddPrinterByShopIdRequest;
    }

    /**
     * Same scheme as equals' field set. Worked start: flag false and shopId null gives 1*59+97 =
     * 156, then 156*59+43 = 9247.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.isIncludeLogicDeleted() ? 79 : 97);
        final Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $brandId = this.getBrandId();
        result = result * PRIME + ($brandId == null ? 43 : $brandId.hashCode());
        final Object $deviceMac = this.getDeviceMac();
        result = result * PRIME + ($deviceMac == null ? 43 : $deviceMac.hashCode());
        final Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        return result;
    }

    /**
     * Only this class's five fields appear; null values print as "null".
     */
    @Override
    public String toString() {
        return "AddPrinterByShopIdRequest(shopId=" + this.getShopId() + ", brandId=" + this.getBrandId() + ", deviceMac=" + this.getDeviceMac() + ", content=" + this.getContent() + ", includeLogicDeleted=" + this.isIncludeLogicDeleted() + ")";
    }
}
