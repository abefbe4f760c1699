/*
 * Turns connection loss and heartbeat instability into LanReconnectListener callbacks and counts
 * reconnect attempts. The count is reset on channelActive and handed to onReconnect.
 */
package com.ralrolia.saas.kds.kpos.lan.handler;

import com.ralrolia.saas.kds.kpos.lan.event.LanHeartbeatUnstableEvent;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 自动重连
 */
@ChannelHandler.Sharable
public class LanReconnectHandler extends ChannelInboundHandlerAdapter {

    private static final Logger LOGGER = LoggerFactory.getLogger("LAN_LOGGER");

    /**
     * Counts onReconnect calls since the last channelActive. Being shareable, the handler keeps
     * one count across all its channels.
     */
    private int retries = 0;
    private LanReconnectListener reconnectListener;

    public LanReconnectHandler(LanReconnectListener reconnectListener) {
        this.reconnectListener = reconnectListener;
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        retries = 0;
        ctx.fireChannelActive();
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // Only reports the loss; it neither closes the channel nor requests a reconnect, and other
        // user events are not passed on.
        if (evt instanceof LanHeartbeatUnstableEvent) {
            LoggerUtil.warn(LOGGER, "心跳响应超时");
            onConnectionLost();
        }
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        // The close happens only on the first inactivity after a successful connect.
        if (retries == 0) {
            ctx.close();
        }
        onConnectionLost();

        onReconnect();

        ctx.fireChannelInactive();
    }

    public void onReconnect() {
        if (reconnectListener != null) {
            // Passes the current count and then increments it: 0 on the first attempt, then 1, 2
            // and so on, until the next channelActive.
            reconnectListener.onReconnect(retries++);
        }
    }

    private void onConnectionLost() {
        if (reconnectListener != null) {
            reconnectListener.onConnectionLost();
        }
    }
}
