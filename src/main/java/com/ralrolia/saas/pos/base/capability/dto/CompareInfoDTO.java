/*
 * Carries a device id with its activation time and the time it became master, all as strings, for
 * CompareMainPosDTO; any ordering of the times depends on the format callers write.
 */
package com.ralrolia.saas.pos.base.capability.dto;

import lombok.ToString;

@ToString
public class CompareInfoDTO {

    private String activateTime;

    private String becomeMasterTime;

    private String deviceId;

    public String getActivateTime() {
        return activateTime;
    }

    public String getBecomeMasterTime() {
        return becomeMasterTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setActivateTime(String activateTime) {
        this.activateTime = activateTime;
    }

    public void setBecomeMasterTime(String becomeMasterTime) {
        this.becomeMasterTime = becomeMasterTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
