/*
 * Plain response bean that pairs a device identifier with a printer identifier. Both are strings
 * that stay null until their setters are called, and the accessors read and write them with no
 * checks.
 */
package com.ralrolia.saas.pos.base.settings.client.response.possetting;

public class CashBoxResp {

    private String deviceId;

    /**
     * printerId
     */
    private String printerId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }
}
