/*
 * Request that filters by version name and standard-reaching rate, both strings, in addition to
 * the PerformanceBaseRequest fields. equals compares versionName first and returns false on a
 * mismatch, then lets standardReachingRate decide. hashCode mixes the same two fields in that
 * order. Inherited fields such as shopId and the paging values play no part in either.
 */
package com.ralrolia.saas.kposops.client.performance.request;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class QueryShopVersionPerformanceRequest extends PerformanceBaseRequest {
    private String versionName;
    private String standardReachingRate;

    public String getVersionName() {
        return versionName;
    }

    public String getStandardReachingRate() {
        return standardReachingRate;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setStandardReachingRate(String standardReachingRate) {
        this.standardReachingRate = standardReachingRate;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QueryShopVersionPerformanceRequest)) {
            return false;
        }
        final QueryShopVersionPerformanceRequest other = (QueryShopVersionPerformanceRequest) o;
        // This keeps equality symmetric if a subclass overrides canEqual to accept only its own
        // type.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$versionName = this.getVersionName();
        final Object other$versionName = other.getVersionName();
        // Labelled block: a break means the versions matched and control falls through to the rate
        // check; the return false is reached only when they differ.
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
        final Object this$standardReachingRate = this.getStandardReachingRate();
        final Object other$standardReachingRate = other.getStandardReachingRate();
        // The rate comparison is the final answer: true when both are null or equal, false
        // otherwise.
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
        return other instanceof QueryShopVersionPerformanceRequest;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $versionName = this.getVersionName();
        // Two null fields give 1*59+43 = 102, then 102*59+43 = 6061; the field order matters,
        // because swapping the two values changes the hash.
        result = result * PRIME + (($versionName == null) ? 43 : $versionName.hashCode());
        final Object $standardReachingRate = this.getStandardReachingRate();
        result = result * PRIME + (($standardReachingRate == null) ? 43 : $standardReachingRate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "QueryShopVersionPerformanceRequest(versionName=" + this.getVersionName() + ", standardReachingRate=" + this.getStandardReachingRate() + ")";
    }
}
