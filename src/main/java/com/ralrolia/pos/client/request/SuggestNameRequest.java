/*
 * Groups five optional values: an internal shop id, an outside shop id, an IsvEnum provider, a
 * product model and an outside device id. It extends no base class, so equals and hashCode cover
 * exactly these five fields and nothing inherited. Values pass through the setters unchanged, and
 * null is allowed everywhere but compares equal only to null.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.IsvEnum;

public class SuggestNameRequest {

    private Long shopId;

    private String outShopId;

    /**
     * Enum reference, so equality is identity of the constant. Its hash is the enum's identity
     * hash and may differ between JVM runs, so the request hash should not be persisted.
     */
    private IsvEnum isv;

    private String productModel;

    private String outDeviceId;

    public Long getShopId() {
        return shopId;
    }

    public String getOutShopId() {
        return outShopId;
    }

    public IsvEnum getIsv() {
        return isv;
    }

    public String getProductModel() {
        return productModel;
    }

    public String getOutDeviceId() {
        return outDeviceId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setOutShopId(String outShopId) {
        this.outShopId = outShopId;
    }

    public void setIsv(IsvEnum isv) {
        this.isv = isv;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public void setOutDeviceId(String outDeviceId) {
        this.outDeviceId = outDeviceId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SuggestNameRequest)) return false;
        SuggestNameRequest other = (SuggestNameRequest) o;
        // Symmetric check: a subclass that overrides canEqual to reject this type makes both
        // directions of equals false.
        if (!other.canEqual((Object) this)) return false;
        Object this$shopId = this.getShopId();
        Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        Object this$outShopId = this.getOutShopId();
        Object other$outShopId = other.getOutShopId();
        if (this$outShopId == null ? other$outShopId != null : !this$outShopId.equals(other$outShopId)) return false;
        Object this$isv = this.getIsv();
        Object other$isv = other.getIsv();
        if (this$isv == null ? other$isv != null : !this$isv.equals(other$isv)) return false;
        Object this$productModel = this.getProductModel();
        Object other$productModel = other.getProductModel();
        if (this$productModel == null ? other$productModel != null : !this$productModel.equals(other$productModel))
            return false;
        Object this$outDeviceId = this.getOutDeviceId();
        Object other$outDeviceId = other.getOutDeviceId();
        if (this$outDeviceId == null ? other$outDeviceId != null : !this$outDeviceId.equals(other$outDeviceId))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SuggestNameRequest;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // No superclass, so the seed is 1. With every field null the hash is 59 to the fifth plus
        // 43 times the sum of the lower powers of 59, which is 1244954382 and stays inside int
        // range.
        int result = 1;
        Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        Object $outShopId = this.getOutShopId();
        result = result * PRIME + ($outShopId == null ? 43 : $outShopId.hashCode());
        Object $isv = this.getIsv();
        result = result * PRIME + ($isv == null ? 43 : $isv.hashCode());
        Object $productModel = this.getProductModel();
        result = result * PRIME + ($productModel == null ? 43 : $productModel.hashCode());
        Object $outDeviceId = this.getOutDeviceId();
        result = result * PRIME + ($outDeviceId == null ? 43 : $outDeviceId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field through its getter, and an unset field shows as the text null, for
        // example isv=null.
        return "SuggestNameRequest(shopId=" + this.getShopId() + ", outShopId=" + this.getOutShopId() + ", isv=" + this.getIsv() + ", productModel=" + this.getProductModel() + ", outDeviceId=" + this.getOutDeviceId() + ")";
    }
}
