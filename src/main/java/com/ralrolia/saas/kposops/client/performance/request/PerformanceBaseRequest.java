/*
 * Request bean that holds a shop id, device id and paging values for performance queries, on top
 * of IotBaseRequest. Callers fill it through the setters. equals, hashCode and toString read the
 * four fields only through their getters, so a subclass that overrides a getter changes what they
 * see. Fields inherited from IotBaseRequest are never compared, hashed or printed, because no
 * super call is made.
 */
package com.ralrolia.saas.kposops.client.performance.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import lombok.Data;

@Data
public class PerformanceBaseRequest extends IotBaseRequest {

    private Long shopId;
    private String deviceId;
    /**
     * Primitive ints default to 0 when never set, so an unset page size or page number reads as 0,
     * not null.
     */
    private int pageSize;
    private int pageNo;

    public Long getShopId() {
        return shopId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PerformanceBaseRequest)) {
            return false;
        }
        final PerformanceBaseRequest other = (PerformanceBaseRequest) o;
        // Asking the other object's canEqual keeps equality symmetric with subclasses: comparing a
        // base instance to a QueryDevicePerformanceRequest fails here, because the subclass
        // accepts only its own type.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        // Null-safe check: two nulls match, and a null against a non-null does not; breaking out
        // of the labelled block moves on to the next field.
        shopIdEqual:
        {
            if (this$shopId == null) {
                if (other$shopId == null) {
                    break shopIdEqual;
                }
            } else if (this$shopId.equals(other$shopId)) {
                break shopIdEqual;
            }
            return false;
        }
        final Object this$deviceId = this.getDeviceId();
        final Object other$deviceId = other.getDeviceId();
        deviceIdEqual:
        {
            if (this$deviceId == null) {
                if (other$deviceId == null) {
                    break deviceIdEqual;
                }
            } else if (this$deviceId.equals(other$deviceId)) {
                break deviceIdEqual;
            }
            return false;
        }
        return this.getPageSize() == other.getPageSize() && this.getPageNo() == other.getPageNo();
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PerformanceBaseRequest;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $shopId = this.getShopId();
        // Each step multiplies by 59 and adds the field's hash, and a null field adds 43. With
        // both ids null, pageSize 10 and pageNo 1, the result runs 102, 6061, 357609, 21098932;
        // int overflow wraps silently.
        result = result * PRIME + (($shopId == null) ? 43 : $shopId.hashCode());
        final Object $deviceId = this.getDeviceId();
        result = result * PRIME + (($deviceId == null) ? 43 : $deviceId.hashCode());
        result = result * PRIME + this.getPageSize();
        result = result * PRIME + this.getPageNo();
        return result;
    }

    @Override
    public String toString() {
        return "PerformanceBaseRequest(shopId=" + this.getShopId() + ", deviceId=" + this.getDeviceId() + ", pageSize=" + this.getPageSize() + ", pageNo=" + this.getPageNo() + ")";
    }
}
