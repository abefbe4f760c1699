/*
 * Wraps one ChannelBridgeInfo for a channel bridge update, so that a validator checks both its
 * presence and its own constraints.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.domain.things.channel.ChannelBridgeInfo;

import lombok.ToString;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@ToString(callSuper = true)
public class ChannelBridgeUpdateRequest {
    @Valid
    @NotNull(message = "channelBridgeInfo不能为空")
    private ChannelBridgeInfo channelBridgeInfo;

    public ChannelBridgeInfo getChannelBridgeInfo() {
        return channelBridgeInfo;
    }

    public void setChannelBridgeInfo(ChannelBridgeInfo channelBridgeInfo) {
        this.channelBridgeInfo = channelBridgeInfo;
    }
}
