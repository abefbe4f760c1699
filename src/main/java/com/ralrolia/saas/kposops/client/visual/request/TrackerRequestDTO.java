/*
 * A plain bean of three strings (visual type, tracker number and shop); it neither extends
 * IotBaseRequest nor declares a serialVersionUID.
 */
package com.ralrolia.saas.kposops.client.visual.request;

public class TrackerRequestDTO {
    private String visualType;
    private String TrackerNo;
    private String shopId;

    public String getVisualType() {
        return visualType;
    }

    public void setVisualType(String visualType) {
        this.visualType = visualType;
    }

    public String getTrackerNo() {
        return TrackerNo;
    }

    /**
     * Assigning without "this." works because the field's capital T keeps it distinct from the
     * parameter trackerNo.
     */
    public void setTrackerNo(String trackerNo) {
        TrackerNo = trackerNo;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
