/*
 * Holds one device's run state as a Serializable bean: online and network flags with their change
 * times, per-channel hardware status, heartbeat, boot, disconnection and modify times. All times
 * are kept as Strings, mostly documented as yyyy-MM-dd HH:mm:ss, and nothing here parses or
 * compares them. Setters only overwrite fields and getters return them as stored.
 */
package com.ralrolia.pos.client.domain;

import java.io.Serializable;
import java.util.List;

public class DeviceRunStatusCacheDTO implements Serializable {

    /**
     * Fixed at 1 so that instances serialized before compatible field additions still deserialize;
     * changing this value makes Java serialization reject those instances with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 链路id
     */
    private String traceId;

    /**
     * 缓存版本
     */
    private String cacheVersion;

    /**
     * 店铺id
     */
    private Long shopId;

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 在线状态 Y-在线； N-离线。
     */
    private String onlineStatus;

    /**
     * 在线状态变化的时间。格式如下：yyyy-MM-dd HH:mm:ss
     */
    private String onlineDate;

    /**
     * 网络状态，Y-网络正常；N-网络断开
     */
    private String netStatus;

    /**
     * 网络状态变化的时间。格式如下：yyyy-MM-dd HH:mm:ss
     */
    private String netDate;

    /**
     * 各设备硬件通道运行状态
     */
    private List<DeviceChannelStatusCacheDTO> channelStatus;

    /**
     * 触发方
     */
    private String triggerSource;

    /**
     * 心跳时间
     */
    private String heartbeatDate;

    /**
     * 开机时间 yyyy-MM-dd HH:mm:ss
     */
    private String bootDate;

    /**
     * 网络断开时间
     */
    private String netDisconnectionDate;

    /**
     * 修改时间
     */
    private String modifyTime;

    /**
     * Nothing ties this disconnection time to netStatus or netDate. A caller that sets netStatus
     * to N must set this field separately.
     */
    public String getNetDisconnectionDate() {
        return netDisconnectionDate;
    }
    public void setNetDisconnectionDate(String netDisconnectionDate) {
        this.netDisconnectionDate = netDisconnectionDate;
    }
    public String getHeartbeatDate() {
        return heartbeatDate;
    }
    public void setHeartbeatDate(String heartbeatDate) {
        this.heartbeatDate = heartbeatDate;
    }
    public String getTriggerSource() {
        return triggerSource;
    }
    public void setTriggerSource(String triggerSource) {
        this.triggerSource = triggerSource;
    }
    public String getTraceId() {
        return traceId;
    }
    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
    public String getCacheVersion() {
        return cacheVersion;
    }
    public void setCacheVersion(String cacheVersion) {
        this.cacheVersion = cacheVersion;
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
    /**
     * Returns the raw string. The documented values are Y and N, but any string or null is stored
     * as given, so compare with equals rather than assuming one of the two.
     */
    public String getOnlineStatus() {
        return onlineStatus;
    }
    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }
    public String getOnlineDate() {
        return onlineDate;
    }
    public void setOnlineDate(String onlineDate) {
        this.onlineDate = onlineDate;
    }
    public String getNetStatus() {
        return netStatus;
    }
    public void setNetStatus(String netStatus) {
        this.netStatus = netStatus;
    }
    public String getNetDate() {
        return netDate;
    }
    public void setNetDate(String netDate) {
        this.netDate = netDate;
    }
    /**
     * Returns the list object this instance holds, not a copy. Adding to or removing from it
     * alters this DTO, and it is null if never set.
     */
    public List<DeviceChannelStatusCacheDTO> getChannelStatus() {
        return channelStatus;
    }
    /**
     * Stores the caller's list reference. For serialization to succeed, the list and each
     * DeviceChannelStatusCacheDTO in it must be serializable.
     */
    public void setChannelStatus(List<DeviceChannelStatusCacheDTO> channelStatus) {
        this.channelStatus = channelStatus;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getBootDate() {
        return bootDate;
    }

    public void setBootDate(String bootDate) {
        this.bootDate = bootDate;
    }

    @Override
    public String toString() {
        // Builds a one-line summary of traceId, cacheVersion, shopId, modifyTime, deviceId, both
        // status and date pairs, channelStatus and triggerSource; heartbeat, boot and
        // disconnection times are left out. Null fields print as null, and channelStatus prints
        // through the list's own toString.
        StringBuilder builder = new StringBuilder();
        builder.append("DevicerRunStatusCacheDTO [traceId=");
        builder.append(traceId);
        builder.append(", cacheVersion=");
        builder.append(cacheVersion);
        builder.append(", shopId=");
        builder.append(shopId);
        builder.append(", modifyTime=");
        builder.append(modifyTime);
        builder.append(", deviceId=");
        builder.append(deviceId);
        builder.append(", onlineStatus=");
        builder.append(onlineStatus);
        builder.append(", onlineDate=");
        builder.append(onlineDate);
        builder.append(", netStatus=");
        builder.append(netStatus);
        builder.append(", netDate=");
        builder.append(netDate);
        builder.append(", channelStatus=");
        builder.append(channelStatus);
        builder.append(", triggerSource=");
        builder.append(triggerSource);
        builder.append("]");
        return builder.toString();
    }
}
