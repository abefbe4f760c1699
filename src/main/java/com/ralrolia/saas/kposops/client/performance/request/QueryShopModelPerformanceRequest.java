/*
 * Request that adds a device model and a standard-reaching-rate string to PerformanceBaseRequest.
 * With no explicit equals, hashCode or toString, Lombok's @Data supplies them from these two
 * fields, and callSuper = false leaves the parent's fields out of equality and hashing.
 */
package com.ralrolia.saas.kposops.client.performance.request;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class QueryShopModelPerformanceRequest extends PerformanceBaseRequest {
    private String deviceModel;
    private String standardReachingRate;

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getStandardReachingRate() {
        return standardReachingRate;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setStandardReachingRate(String standardReachingRate) {
        this.standardReachingRate = standardReachingRate;
    }
}
