/*
 * Request that carries an array of device models beside the PerformanceBaseRequest fields.
 * Equality, hashing and toString all use the Arrays deep helpers on that array alone, so the
 * array's contents, not its identity, decide, and the parent's fields are ignored.
 */
package com.ralrolia.saas.kposops.client.performance.request;

import java.util.Arrays;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class QueryModelStandardReachingRateRequest extends PerformanceBaseRequest {

    /**
     * The setter keeps the caller's array itself, so later changes to that array show up in
     * equals, hashCode and toString.
     */
    private String[] deviceModel;

    public String[] getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String[] deviceModel) {
        this.deviceModel = deviceModel;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QueryModelStandardReachingRateRequest)) {
            return false;
        }
        final QueryModelStandardReachingRateRequest other = (QueryModelStandardReachingRateRequest) o;
        // deepEquals treats two null arrays as equal and a null against a non-null as unequal, and
        // element order matters.
        return other.canEqual(this) && Arrays.deepEquals(this.getDeviceModel(), other.getDeviceModel());

    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof QueryModelStandardReachingRateRequest;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // deepHashCode gives 0 for a null array, so a null deviceModel hashes to 59.
        result = result * PRIME + Arrays.deepHashCode(this.getDeviceModel());
        return result;
    }

    @Override
    public String toString() {
        return "QueryModelStandardReachingRateRequest(deviceModel=" + Arrays.deepToString(this.getDeviceModel()) + ")";
    }


}
