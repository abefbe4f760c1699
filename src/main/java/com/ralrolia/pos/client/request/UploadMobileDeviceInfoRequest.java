/*
 * Holds a mobile device's upload for a shop as a device key, a type, and app and basic info,
 * through hand-written getters and setters with no checks.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

public class UploadMobileDeviceInfoRequest extends BaseRequest {

    private String deviceKey;

    private Long   shopId;

    /**
     * Unlike the contract request's numeric device type, this one is a String.
     */
    private String deviceType;

    /**
     * App info and basic info are each kept as a single string, and nothing here parses any
     * structure inside them.
     */
    private String appInfo;

    private String basicInfo;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(String appInfo) {
        this.appInfo = appInfo;
    }

    public String getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(String basicInfo) {
        this.basicInfo = basicInfo;
    }

}
