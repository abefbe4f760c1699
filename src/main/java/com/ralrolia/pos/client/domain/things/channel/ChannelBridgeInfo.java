/*
 * Describes a bridge between a target device and an agent device, plus the channels they use. Both
 * devices are required, and validation cascades into each one. copy() builds a new holder that
 * points at the same two device objects and the same channel list.
 */
package com.ralrolia.pos.client.domain.things.channel;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

public class ChannelBridgeInfo {

    @Valid
    @NotNull(message = "targetDeviceId不能为空")
    private BridgeDevice targetDevice;

    @Valid
    @NotNull(message = "agentDevice不能为空")
    private BridgeDevice agentDevice;

    private List<DeviceChannel> channels;

    /**
     * The copy is shallow: setting a field on the copy leaves the original alone, but a change
     * made inside the shared list or either device shows through both.
     */
    public ChannelBridgeInfo copy() {
        ChannelBridgeInfo channelBridgeInfo = new ChannelBridgeInfo();
        channelBridgeInfo.setTargetDevice(this.getTargetDevice());
        channelBridgeInfo.setAgentDevice(this.getAgentDevice());
        channelBridgeInfo.setChannels(this.getChannels());
        return channelBridgeInfo;
    }

    public BridgeDevice getTargetDevice() {
        return targetDevice;
    }

    public BridgeDevice getAgentDevice() {
        return agentDevice;
    }

    public List<DeviceChannel> getChannels() {
        return channels;
    }

    public void setTargetDevice(BridgeDevice targetDevice) {
        this.targetDevice = targetDevice;
    }

    public void setAgentDevice(BridgeDevice agentDevice) {
        this.agentDevice = agentDevice;
    }

    public void setChannels(List<DeviceChannel> channels) {
        this.channels = channels;
    }

    @Override
    public String toString() {
        return "ChannelBridgeInfo(super=" + super.toString() + ", targetDevice=" + getTargetDevice() + ", agentDevice=" + getAgentDevice() + ", channels=" + getChannels() + ")";
    }
}
