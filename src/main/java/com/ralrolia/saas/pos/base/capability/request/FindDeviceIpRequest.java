/*
 * Request for finding a POS device's IP that extends BaseRequest with three optional identifiers:
 * device id, external device id and MAC. The class itself neither requires nor validates any of
 * them, so callers may set any combination.
 */
package com.ralrolia.saas.pos.base.capability.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class FindDeviceIpRequest extends BaseRequest {

    /**
     * 查询的Pos机ID
     */
    private String targetDeviceId;

    /**
     * 查询的Pos机外部设备ID
     */
    private String targetOutDeviceId;

    /**
     * 查询的Pos机MAC
     */
    private String targetMac;

    public String getTargetDeviceId() {
        return targetDeviceId;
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

    public void setTargetOutDeviceId(String targetOutDeviceId) {
        this.targetOutDeviceId = targetOutDeviceId;
    }

    public void setTargetMac(String targetMac) {
        this.targetMac = targetMac;
    }

    /**
     * BaseRequest output comes first, then the three identifiers, with unset values printed as
     * null.
     */
    @Override
    public String toString() {
        return "FindDeviceIpRequest(" +
                "super=" + super.toString() +
                ", targetDeviceId=" + getTargetDeviceId() +
                ", targetOutDeviceId=" + getTargetOutDeviceId() +
                ", targetMac=" + getTargetMac() +
                ")";
    }
}
