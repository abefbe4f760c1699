/*
 * Query request that adds a list of business modules and a version name to the shop, device and
 * paging fields of PerformanceBaseRequest. equals and hashCode look only at these two added fields
 * and never call the parent's versions. So two requests with different shop ids or page numbers
 * but the same modules and version compare equal and hash alike.
 */
package com.ralrolia.saas.kposops.client.performance.request;

import java.util.List;
import lombok.Data;

@Data
public class QueryDevicePerformanceRequest extends PerformanceBaseRequest {
    /**
     * The setter stores the caller's list as given. Equality uses List.equals, so the same module
     * names in a different order do not match.
     */
    private List<String> bizModules;
    private String versionName;

    public List<String> getBizModules() {
        return bizModules;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setBizModules(List<String> bizModules) {
        this.bizModules = bizModules;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QueryDevicePerformanceRequest)) {
            return false;
        }
        final QueryDevicePerformanceRequest other = (QueryDevicePerformanceRequest) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$bizModules = this.getBizModules();
        final Object other$bizModules = other.getBizModules();
        bizModulesEqual:
        {
            if (this$bizModules == null) {
                if (other$bizModules == null) {
                    break bizModulesEqual;
                }
            } else if (this$bizModules.equals(other$bizModules)) {
                break bizModulesEqual;
            }
            return false;
        }
        final Object this$versionName = this.getVersionName();
        final Object other$versionName = other.getVersionName();
        // The last field decides the result directly: it returns true when both are null or equal,
        // and false otherwise.
        if (this$versionName == null) {
            if (other$versionName == null) {
                return true;
            }
        } else if (this$versionName.equals(other$versionName)) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof QueryDevicePerformanceRequest;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $bizModules = this.getBizModules();
        // This uses the same 59 and 43 scheme as the parent but starts again from 1 instead of
        // from super.hashCode(), so parent fields have no effect.
        result = result * PRIME + (($bizModules == null) ? 43 : $bizModules.hashCode());
        final Object $versionName = this.getVersionName();
        result = result * PRIME + (($versionName == null) ? 43 : $versionName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "QueryDevicePerformanceRequest(bizModules=" + this.getBizModules() + ", versionName=" + this.getVersionName() + ")";
    }

}
