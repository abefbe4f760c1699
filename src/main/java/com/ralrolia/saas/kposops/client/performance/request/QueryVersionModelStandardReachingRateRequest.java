/*
 * Request keyed by a single version name and a single device model, added to the
 * PerformanceBaseRequest fields. equals checks versionName and then deviceModel, null-safe, and
 * the result depends only on these two. hashCode combines them the same way. As a result, requests
 * for different shops or pages with the same version and model are equal and collide in hash-based
 * collections.
 */
package com.ralrolia.saas.kposops.client.performance.request;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class QueryVersionModelStandardReachingRateRequest extends PerformanceBaseRequest {

    /**
     * A single name here, where QueryVersionStandardReachingRateRequest holds an array of version
     * names.
     */
    private String versionName;

    private String deviceModel;

    public String getVersionName() {
        return versionName;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QueryVersionModelStandardReachingRateRequest)) {
            return false;
        }
        final QueryVersionModelStandardReachingRateRequest other = (QueryVersionModelStandardReachingRateRequest) o;
        // A subclass that restricts canEqual to its own type makes this return false, which keeps
        // equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$versionName = this.getVersionName();
        final Object other$versionName = other.getVersionName();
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
        // deviceModel is the last field checked, so its null-safe comparison is returned as the
        // result.
        if (this$deviceModel == null) {
            if (other$deviceModel == null) {
                return true;
            }
        } else if (this$deviceModel.equals(other$deviceModel)) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof QueryVersionModelStandardReachingRateRequest;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $versionName = this.getVersionName();
        result = result * PRIME + (($versionName == null) ? 43 : $versionName.hashCode());
        final Object $deviceModel = this.getDeviceModel();
        // With both fields null this gives 6061, the same value for every shop id, device id and
        // page.
        result = result * PRIME + (($deviceModel == null) ? 43 : $deviceModel.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Inherited shop, device and paging values are left out of this string.
        return "QueryVersionModelStandardReachingRateRequest(versionName=" + this.getVersionName() + ", deviceModel=" + this.getDeviceModel() + ")";
    }
}
