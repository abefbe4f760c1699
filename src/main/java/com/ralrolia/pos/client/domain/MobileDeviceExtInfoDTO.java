/*
 * Holds device basic info and app info as strings with plain accessors; equals and hashCode come
 * from Object, so comparison is by identity.
 */
package com.ralrolia.pos.client.domain;

public class MobileDeviceExtInfoDTO {

    private String basicInfo;
    private String appInfo;

    public String getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(String basicInfo) {
        this.basicInfo = basicInfo;
    }

    public String getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(String appInfo) {
        this.appInfo = appInfo;
    }
}
