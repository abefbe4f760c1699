/*
 * Request that carries an array of version names beside the PerformanceBaseRequest fields. equals,
 * hashCode and toString depend only on that array's contents, through the Arrays deep helpers.
 */
package com.ralrolia.saas.kposops.client.performance.request;

import java.util.Arrays;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class QueryVersionStandardReachingRateRequest extends PerformanceBaseRequest {

    /**
     * The setter stores the caller's array without copying it, so change the array only before the
     * request is used as a hash key or compared.
     */
    private String[] versionName;

    public String[] getVersionName() {
        return versionName;
    }

    public void setVersionName(String[] versionName) {
        this.versionName = versionName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QueryVersionStandardReachingRateRequest)) {
            return false;
        }
        final QueryVersionStandardReachingRateRequest other = (QueryVersionStandardReachingRateRequest) o;
        // Two null arrays are equal, but an empty array and null are not, and element order
        // matters.
        return other.canEqual(this) && Arrays.deepEquals(this.getVersionName(), other.getVersionName());

    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof QueryVersionStandardReachingRateRequest;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // A null array adds 0, giving 59; an empty array's deepHashCode is 1, giving 60.
        result = result * PRIME + Arrays.deepHashCode(this.getVersionName());
        return result;
    }

    @Override
    public String toString() {
        // deepToString prints the elements in order and prints "null" for a null array.
        return "QueryVersionStandardReachingRateRequest(versionName=" + Arrays.deepToString(this.getVersionName()) + ")";
    }

}
