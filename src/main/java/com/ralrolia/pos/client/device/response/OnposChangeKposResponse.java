/*
 * Pairs a list of OnposDeviceType entries with a kdsType string.
 */
package com.ralrolia.pos.client.device.response;

import java.util.List;

public class OnposChangeKposResponse {

    /**
     * These fields have package access, so classes in this package can read or write them directly
     * without the setters.
     */
    List<OnposDeviceType> onposDeviceTypeList;
    String kdsType;

    public List<OnposDeviceType> getOnposDeviceTypeList() {
        return onposDeviceTypeList;
    }

    public void setOnposDeviceTypeList(List<OnposDeviceType> onposDeviceTypeList) {
        this.onposDeviceTypeList = onposDeviceTypeList;
    }

    public String getKdsType() {
        return kdsType;
    }

    public void setKdsType(String kdsType) {
        this.kdsType = kdsType;
    }

}
