/*
 * Serializable runtime snapshot of one device in a shop: online, network, heartbeat, boot and
 * disconnection states are each a DeviceStatusAddition time/status pair, channel states form a
 * list of DeviceChannelAddition, and deleted is a nullable Long.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class DeviceRuntimeStatusAddition implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long shopId;

    private String deviceId;

    private String triggerSource;

    private String modifyTime;

    private Long deleted;

    private DeviceStatusAddition onlineStatus;

    private DeviceStatusAddition netStatus;

    private List<DeviceChannelAddition> channelStatus;

    private DeviceStatusAddition heartbeatDate;

    private DeviceStatusAddition bootDate;

    private DeviceStatusAddition netDisconnectionDate;
}
