/*
 * Request that narrows a performance query by version name, device model and standard-reaching
 * rate, all strings, on top of the shop, device and paging fields of PerformanceBaseRequest.
 * equals checks the three fields in declaration order with null-safe comparisons and stops at the
 * first mismatch. hashCode folds the same three fields with the 59 and 43 scheme. Neither calls
 * the parent, so inherited fields never affect equality or hashing.
 */
package com.ralrolia.saas.kposops.client.performance.request;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class QueryShopVersionModelPerformanceRequest extends PerformanceBaseRequest {

    private String versionName;

    private String deviceModel;

    /**
     * The rate is kept as a String, so values compare as text: "0.9" and "0.90" count as
     * different.
     */
    private String standardReachingRate;

    public String getVersionName() {
        return versionName;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getStandardReachingRate() {
        return standardReachingRate;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setStandardReachingRate(String standardReachingRate) {
        this.standardReachingRate = standardReachingRate;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QueryShopVersionModelPerformanceRequest)) {
            return false;
        }
        final QueryShopVersionModelPerformanceRequest other = (QueryShopVersionModelPerformanceRequest) o;
        // The other side must also accept this type, so a subclass that narrows canEqual can never
        // equal a plain instance of this class.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$versionName = this.getVersionName();
        final Object other$versionName = other.getVersionName();
        // A break here means the versions matched and control goes on to deviceModel; reaching the
        // return false below means they differed.
        versionNameEqual:
        {
            if (this$versionName == null) {
                if (other$versionName == null) {
                    break versionNameEqual;
                }
            } else if (this$versionName.equals(other$versionName)) {
                break versionNameEqual;
            }
            return false;
        }
        final Object this$deviceModel = this.getDeviceModel();
        final Object other$deviceModel = other.getDeviceModel();
        deviceModelEqual:
        {
            if (this$deviceModel == null) {
                if (other$deviceModel == null) {
                    break deviceModelEqual;
                }
            } else if (this$deviceModel.equals(other$deviceModel)) {
                break deviceModelEqual;
            }
            return false;
        }
        final Object this$standardReachingRate = this.getStandardReachingRate();
        final Object other$standardReachingRate = other.getStandardReachingRate();
        // The last field returns directly instead of breaking out: true only when both are null or
        // equal.
        if (this$standardReachingRate == null) {
            if (other$standardReachingRate == null) {
                return true;
            }
        } else if (this$standardReachingRate.equals(other$standardReachingRate)) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof QueryShopVersionModelPerformanceRequest;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $versionName = this.getVersionName();
        // With all three fields null the result runs 1, 102, 6061, 357642; each non-null field
        // adds its String hash in place of 43.
        result = result * PRIME + (($versionName == null) ? 43 : $versionName.hashCode());
        final Object $deviceModel = this.getDeviceModel();
        result = result * PRIME + (($deviceModel == null) ? 43 : $deviceModel.hashCode());
        final Object $standardReachingRate = this.getStandardReachingRate();
        result = result * PRIME + (($standardReachingRate == null) ? 43 : $standardReachingRate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Only this class's three fields appear, so shopId, deviceId and paging are absent from
        // logs built from this string.
        return "QueryShopVersionModelPerformanceRequest(versionName=" + this.getVersionName() + ", deviceModel=" + this.getDeviceModel() + ", standardReachingRate=" + this.getStandardReachingRate() + ")";
    }

}
