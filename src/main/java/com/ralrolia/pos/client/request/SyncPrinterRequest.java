/*
 * Describes a printer sync query with a brand id, a shop id, a flag for including logically
 * deleted records, maxUpdateTime and maxId values, a limit and a device id. It extends
 * IotBaseRequest, yet equals and hashCode never call super, so two requests that differ only in
 * inherited state compare equal and hash alike. The flag is primitive and defaults to false, while
 * every other field is boxed and stays null until set.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

public class SyncPrinterRequest extends IotBaseRequest {

    private Long brandId;

    private Long shopId;

    /**
     * Primitive, so an unset request reads false rather than null, and toString always shows true
     * or false.
     */
    private boolean includeLogicDeleted;

    private Long maxUpdateTime;

    private Long maxId;

    /**
     * Boxed Integer with no range check here, so zero, negative or null values are carried on
     * unchanged.
     */
    private Integer limit;

    /**
     * Spelled deviceID with a capital D, so its accessors are getDeviceID and setDeviceID rather
     * than the camel case used by the other fields.
     */
    private String deviceID;

    public Long getBrandId() {
        return this.brandId;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public boolean isIncludeLogicDeleted() {
        return this.includeLogicDeleted;
    }

    public Long getMaxUpdateTime() {
        return this.maxUpdateTime;
    }

    public Long getMaxId() {
        return this.maxId;
    }

    public Integer getLimit() {
        return this.limit;
    }

    public String getDeviceID() {
        return this.deviceID;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setIncludeLogicDeleted(boolean includeLogicDeleted) {
        this.includeLogicDeleted = includeLogicDeleted;
    }

    public void setMaxUpdateTime(Long maxUpdateTime) {
        this.maxUpdateTime = maxUpdateTime;
    }

    public void setMaxId(Long maxId) {
        this.maxId = maxId;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SyncPrinterRequest)) return false;
        SyncPrinterRequest other = (SyncPrinterRequest) o;
        if (!other.canEqual((Object) this)) return false;
        // Compared with != because it is primitive and cannot be null.
        if (this.isIncludeLogicDeleted() != other.isIncludeLogicDeleted()) return false;
        Object this$brandId = this.getBrandId();
        Object other$brandId = other.getBrandId();
        if (this$brandId == null ? other$brandId != null : !this$brandId.equals(other$brandId)) return false;
        Object this$shopId = this.getShopId();
        Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        Object this$maxUpdateTime = this.getMaxUpdateTime();
        Object other$maxUpdateTime = other.getMaxUpdateTime();
        if (this$maxUpdateTime == null ? other$maxUpdateTime != null : !this$maxUpdateTime.equals(other$maxUpdateTime))
            return false;
        Object this$maxId = this.getMaxId();
        Object other$maxId = other.getMaxId();
        // Long.equals compares values, so two separately boxed ids with the same value match even
        // when they are distinct objects.
        if (this$maxId == null ? other$maxId != null : !this$maxId.equals(other$maxId)) return false;
        Object this$limit = this.getLimit();
        Object other$limit = other.getLimit();
        if (this$limit == null ? other$limit != null : !this$limit.equals(other$limit)) return false;
        Object this$deviceID = this.getDeviceID();
        Object other$deviceID = other.getDeviceID();
        if (this$deviceID == null ? other$deviceID != null : !this$deviceID.equals(other$deviceID)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SyncPrinterRequest;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeded with 1 rather than a super hash, so inherited fields do not affect it. The flag
        // contributes 79 when true and 97 when false, which gives 138 or 156 after the first step.
        int result = 1;
        result = result * PRIME + (this.isIncludeLogicDeleted() ? 79 : 97);
        Object $brandId = this.getBrandId();
        result = result * PRIME + ($brandId == null ? 43 : $brandId.hashCode());
        Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        Object $maxUpdateTime = this.getMaxUpdateTime();
        result = result * PRIME + ($maxUpdateTime == null ? 43 : $maxUpdateTime.hashCode());
        Object $maxId = this.getMaxId();
        result = result * PRIME + ($maxId == null ? 43 : $maxId.hashCode());
        Object $limit = this.getLimit();
        result = result * PRIME + ($limit == null ? 43 : $limit.hashCode());
        Object $deviceID = this.getDeviceID();
        result = result * PRIME + ($deviceID == null ? 43 : $deviceID.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order through the getters, and unset boxed fields print
        // as null.
        return "SyncPrinterRequest(brandId=" + this.getBrandId() + ", shopId=" + this.getShopId() + ", includeLogicDeleted=" + this.isIncludeLogicDeleted() + ", maxUpdateTime=" + this.getMaxUpdateTime() + ", maxId=" + this.getMaxId() + ", limit=" + this.getLimit() + ", deviceID=" + this.getDeviceID() + ")";
    }
}
