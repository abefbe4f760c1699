/*
 * Holds one activity id and its asset status as plain strings, as one entry in the activity list
 * of a voucher asset flow result.
 */
package com.ralrolia.pos.promoprod.client.response.asset;

import lombok.Data;

/**
 * Because the getters and setters are written by hand, Lombok adds only equals, hashCode and
 * toString here, all built from both fields.
 */
@Data
public class AssetFlowActivityDTO {
    private String activityId;
    private String assetStatus;

    public String getActivityId() {
        return activityId;
    }

    public String getAssetStatus() {
        return assetStatus;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setAssetStatus(String assetStatus) {
        this.assetStatus = assetStatus;
    }
}
