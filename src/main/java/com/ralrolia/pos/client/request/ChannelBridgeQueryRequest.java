/*
 * Holds the bridge devices that a channel bridge query targets, bounded by Bean Validation when a
 * validator checks the request.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.domain.things.channel.BridgeDeviceBase;

import lombok.ToString;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.Size;

@ToString(callSuper = true)
@Valid
public class ChannelBridgeQueryRequest {
    @Valid
    @Size(min = 1, max = 500, message = "targetDevices长度不能超过500")
    @NotEmpty(message = "targetDevices不能为空")
    private List<BridgeDeviceBase> targetDevices;

    public List<BridgeDeviceBase> getTargetDevices() {
        return targetDevices;
    }

    public void setTargetDevices(List<BridgeDeviceBase> targetDevices) {
        this.targetDevices = targetDevices;
    }
}
