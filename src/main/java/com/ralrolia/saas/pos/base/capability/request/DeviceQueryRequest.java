/*
 * Device lookup request that extends BaseRequest with four optional strings: target device id,
 * device type, external device id and MAC. Nothing here checks which of them are set. Each getter
 * returns whatever its setter stored, which is null by default.
 */
package com.ralrolia.saas.pos.base.capability.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class DeviceQueryRequest extends BaseRequest {
    /**
     * 查询的设备ID
     */
    private String targetDeviceId;
    /**
     * 设备类型
     */
    private String deviceType;
    /**
     * 查询的外部设备ID
     */
    private String targetOutDeviceId;
    /**
     * 查询的设备MAC
     */
    private String targetMac;

    public String getTargetDeviceId() {
        return targetDeviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getTargetOutDeviceId() {
        return targetOutDeviceId;
    }

    public String getTargetMac() {
        return targetMac;
    }

    public void setTargetDeviceId(String targetDeviceId) {
        this.targetDeviceId = targetDeviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setTargetOutDeviceId(String targetOutDeviceId) {
        this.targetOutDeviceId = targetOutDeviceId;
    }

    public void setTargetMac(String targetMac) {
        this.targetMac = targetMac;
    }

    /**
     * Prints the BaseRequest part first, then all four fields in declaration order, showing null
     * for unset ones, so the text is suitable for logging a query.
     */
    @Override
    public String toString() {
        return "DeviceQueryRequest(" +
                "super=" + super.toString() +
                ", targetDeviceId=" + getTargetDeviceId() +
                ", deviceType=" + getDeviceType() +
                ", targetOutDeviceId=" + getTargetOutDeviceId() +
                ", targetMac=" + getTargetMac() +
                ")";
    }
}
