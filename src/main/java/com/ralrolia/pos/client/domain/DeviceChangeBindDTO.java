/*
 * Carries one change of binding between an attached device and POS hosts: the old host's device id
 * and filing contract number next to the new host's device id and contract number. It is a mutable
 * bean with no validation and no equality or serialization support, so every field starts null and
 * is filled through its setter.
 */
package com.ralrolia.pos.client.domain;

/**
 * 设备变更绑定关系对象
 *
 */
public class DeviceChangeBindDTO {

    /**原主机绑定关系中的设备id*/
    private String oriMasterDeviceId;

    /**变更后，原附属设备绑定的新主机设备id*/
    private String deviceId;

    /**原主机的备案信息*/
    private String oriMasterContractNo;

    /**变更后主机的备案信息*/
    private String masterContractNo;

    public String getOriMasterDeviceId() {
        return oriMasterDeviceId;
    }

    public void setOriMasterDeviceId(String oriMasterDeviceId) {
        this.oriMasterDeviceId = oriMasterDeviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOriMasterContractNo() {
        return oriMasterContractNo;
    }

    public void setOriMasterContractNo(String oriMasterContractNo) {
        this.oriMasterContractNo = oriMasterContractNo;
    }

    public String getMasterContractNo() {
        return masterContractNo;
    }

    public void setMasterContractNo(String masterContractNo) {
        this.masterContractNo = masterContractNo;
    }

}
