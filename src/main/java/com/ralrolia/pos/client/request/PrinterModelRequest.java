/*
 * A mutable request bean, extending BasePageRequest, that holds shop and brand ids (own and "out"
 * variants), a maxUpdateTime value and a flag for including logically deleted rows. It exposes
 * getters and setters, with isIncludeLogicDeleted as the boolean accessor. equals, hashCode and
 * toString are hand-written over these six fields and ignore base-class state.
 */
package com.ralrolia.pos.client.request;

/**
 * 打印机型号查询
 *
 */
public class PrinterModelRequest extends BasePageRequest {

    private Long shopId;

    private Long outShopId;

    private Long outBrandId;

    private Long brandId;

    /**
     * A wrapper Long, so null stays distinct from 0.
     */
    private Long maxUpdateTime;

    /**
     * A primitive, so it defaults to false and can never be null, unlike the Long fields; a
     * request that never calls the setter carries false.
     */
    private boolean includeLogicDeleted;

    public Long getShopId() {
        return shopId;
    }

    public Long getOutShopId() {
        return outShopId;
    }

    public Long getOutBrandId() {
        return outBrandId;
    }

    public Long getBrandId() {
        return brandId;
    }

    public Long getMaxUpdateTime() {
        return maxUpdateTime;
    }

    public boolean isIncludeLogicDeleted() {
        return includeLogicDeleted;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setOutShopId(Long outShopId) {
        this.outShopId = outShopId;
    }

    public void setOutBrandId(Long outBrandId) {
        this.outBrandId = outBrandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public void setMaxUpdateTime(Long maxUpdateTime) {
        this.maxUpdateTime = maxUpdateTime;
    }

    public void setIncludeLogicDeleted(boolean includeLogicDeleted) {
        this.includeLogicDeleted = includeLogicDeleted;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PrinterModelRequest)) return false;
        final PrinterModelRequest other = (PrinterModelRequest) o;
        if (!other.canEqual(this)) return false;
        // The primitive flag is checked first with a plain !=, since it needs no null handling;
        // the five Long fields then follow with the usual null-safe comparison.
        if (this.isIncludeLogicDeleted() != other.isIncludeLogicDeleted()) return false;
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        final Object this$outShopId = this.getOutShopId();
        final Object other$outShopId = other.getOutShopId();
        if (this$outShopId == null ? other$outShopId != null : !this$outShopId.equals(other$outShopId))
            return false;
        final Object this$outBrandId = this.getOutBrandId();
        final Object other$outBrandId = other.getOutBrandId();
        if (this$outBrandId == null ? other$outBrandId != null : !this$outBrandId.equals(other$outBrandId))
            return false;
        final Object this$brandId = this.getBrandId();
        final Object other$brandId = other.getBrandId();
        if (this$brandId == null ? other$brandId != null : !this$brandId.equals(other$brandId)) return false;
        final Object this$maxUpdateTime = this.getMaxUpdateTime();
        final Object other$maxUpdateTime = other.getMaxUpdateTime();
        if (this$maxUpdateTime == null ? other$maxUpdateTime != null : !this$maxUpdateTime.equals(other$maxUpdateTime))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof PrinterModelRequest;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // A boolean has no hashCode call here, so true contributes 79 and false 97. For example,
        // false with all Longs null gives 1 * 59 + 97 = 156, and each null Long then adds result *
        // 59 + 43.
        result = result * PRIME + (this.isIncludeLogicDeleted() ? 79 : 97);
        final Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $outShopId = this.getOutShopId();
        result = result * PRIME + ($outShopId == null ? 43 : $outShopId.hashCode());
        final Object $outBrandId = this.getOutBrandId();
        result = result * PRIME + ($outBrandId == null ? 43 : $outBrandId.hashCode());
        final Object $brandId = this.getBrandId();
        result = result * PRIME + ($brandId == null ? 43 : $brandId.hashCode());
        final Object $maxUpdateTime = this.getMaxUpdateTime();
        result = result * PRIME + ($maxUpdateTime == null ? 43 : $maxUpdateTime.hashCode());
        return result;
    }

    public String toString() {
        // Prints the six fields in declaration order, with the flag shown as true or false.
        return "PrinterModelRequest(shopId=" + this.getShopId() + ", outShopId=" + this.getOutShopId() + ", outBrandId=" + this.getOutBrandId() + ", brandId=" + this.getBrandId() + ", maxUpdateTime=" + this.getMaxUpdateTime() + ", includeLogicDeleted=" + this.isIncludeLogicDeleted() + ")";
    }

}
