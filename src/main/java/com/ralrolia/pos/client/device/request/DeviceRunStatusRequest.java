/*
 * Carries one device's run status report, which is passed to
 * DeviceRunTimeClient.reportDeviceStatus either alone or in a list. It groups the per-aspect
 * states (online, network, boot, network disconnection, heartbeat), each a DeviceStatusRequest,
 * with per-channel states and the shop, device and type that identify the reporter. This class
 * adds no defaulting or validation, so any field may arrive null.
 */
package com.ralrolia.pos.client.device.request;

import com.ralrolia.pos.common.base.BaseRequest;

import java.util.List;

public class DeviceRunStatusRequest extends BaseRequest {

    private static final long serialVersionUID = 1L;


    private DeviceStatusRequest online;
    private DeviceStatusRequest network;
    private DeviceStatusRequest boot;
    private DeviceStatusRequest netDisconnection;
    private DeviceStatusRequest heartbeat;
    /**
     * Per-channel statuses. The getter and setter are named after this field, so renaming it
     * changes the bean property name that getChnannels and setChnannels expose.
     */
    private List<DeviceChannelStatusRequest> chnannels;

    /**
     * shopId and deviceId identify the reporting device and sit beside the status objects rather
     * than inside them.
     */
    private Long shopId;
    private String deviceId;

    /**
     * isMaster is a String rather than a boolean, so its accepted values are decided by whoever
     * reads it, not by this class.
     */
    private String isMaster;
    private String deviceType;
    private String deviceTypeNumber;

    private String triggerSource;

    public String getDeviceTypeNumber() {
        return deviceTypeNumber;
    }

    public void setDeviceTypeNumber(String deviceTypeNumber) {
        this.deviceTypeNumber = deviceTypeNumber;
    }

    public String getIsMaster() {
        return isMaster;
    }

    public void setIsMaster(String isMaster) {
        this.isMaster = isMaster;
    }

    public DeviceStatusRequest getOnline() {
        return online;
    }

    public void setOnline(DeviceStatusRequest online) {
        this.online = online;
    }

    public DeviceStatusRequest getNetwork() {
        return network;
    }

    public void setNetwork(DeviceStatusRequest network) {
        this.network = network;
    }

    public List<DeviceChannelStatusRequest> getChnannels() {
        return chnannels;
    }

    public void setChnannels(List<DeviceChannelStatusRequest> chnannels) {
        this.chnannels = chnannels;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public DeviceStatusRequest getBoot() {
        return boot;
    }

    public void setBoot(DeviceStatusRequest boot) {
        this.boot = boot;
    }

    public String getTriggerSource() {
        return triggerSource;
    }

    public void setTriggerSource(String triggerSource) {
        this.triggerSource = triggerSource;
    }

    public DeviceStatusRequest getNetDisconnection() {
        return netDisconnection;
    }

    public void setNetDisconnection(DeviceStatusRequest netDisconnection) {
        this.netDisconnection = netDisconnection;
    }

    public DeviceStatusRequest getHeartbeat() {
        return heartbeat;
    }

    public void setHeartbeat(DeviceStatusRequest heartbeat) {
        this.heartbeat = heartbeat;
    }
}
