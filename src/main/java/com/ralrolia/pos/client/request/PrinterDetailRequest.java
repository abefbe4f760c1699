/*
 * Identifies one printer by shop id, outer shop id, printer id and a business-source enum. The
 * accessors are written out by hand, and equals, hashCode and toString cover only these four
 * fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.IsvEnum;
import com.ralrolia.saas.iot.common.base.IotBaseRequest;

public class PrinterDetailRequest extends IotBaseRequest {
    private Long shopId;

    private Long outShopId;

    private Long printerId;

    // 业务来源
    private IsvEnum isv;

    public Long getShopId() {
        return shopId;
    }

    public Long getOutShopId() {
        return outShopId;
    }

    public Long getPrinterId() {
        return printerId;
    }

    public IsvEnum getIsv() {
        return isv;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setOutShopId(Long outShopId) {
        this.outShopId = outShopId;
    }

    public void setPrinterId(Long printerId) {
        this.printerId = printerId;
    }

    public void setIsv(IsvEnum isv) {
        this.isv = isv;
    }

    /**
     * Compares the four fields in a fixed order with null-safe checks, where null on both sides
     * counts as equal; inherited IotBaseRequest state is never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PrinterDetailRequest)) return false;
        final PrinterDetailRequest other = (PrinterDetailRequest) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality
        // with a plain PrinterDetailRequest, which keeps equals symmetric across the hierarchy.
        if (!other.canEqual((Object) this)) return false;
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        final Object this$outShopId = this.getOutShopId();
        final Object other$outShopId = other.getOutShopId();
        if (this$outShopId == null ? other$outShopId != null : !this$outShopId.equals(other$outShopId)) return false;
        final Object this$printerId = this.getPrinterId();
        final Object other$printerId = other.getPrinterId();
        if (this$printerId == null ? other$printerId != null : !this$printerId.equals(other$printerId)) return false;
        final Object this$isv = this.getIsv();
        final Object other$isv = other.getIsv();
        // isv is an enum, so equals here reduces to identity of the constant.
        if (this$isv == null ? other$isv != null : !this$isv.equals(other$isv)) return false;
        return true;
    }

    /**
     * This is protected so a subclass can narrow it; a subclass that adds fields should override
     * both canEqual and equals together.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PrinterDetailRequest;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result = result * 59 + fieldHash, with 43 standing in for
        // null. With all four fields null: 102, then 6061, then 357642, then 21100921. Overflow
        // wraps silently, which is harmless for a hash.
        final int PRIME = 59;
        int result = 1;
        final Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $outShopId = this.getOutShopId();
        result = result * PRIME + ($outShopId == null ? 43 : $outShopId.hashCode());
        final Object $printerId = this.getPrinterId();
        result = result * PRIME + ($printerId == null ? 43 : $printerId.hashCode());
        final Object $isv = this.getIsv();
        result = result * PRIME + ($isv == null ? 43 : $isv.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints only the four declared fields through their getters, so inherited request fields
        // never appear.
        return "PrinterDetailRequest(shopId=" + this.getShopId() + ", outShopId=" + this.getOutShopId() + ", printerId=" + this.getPrinterId() + ", isv=" + this.getIsv() + ")";
    }
}
