/*
 * Feeds a reconnect listener with the count of consecutive drops. channelActive clears the
 * counter, and channelInactive bumps it and reports it before forwarding the event.
 */
package com.ralrolia.saas.kds.kpos.server.handler;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

/**
 * 自动重连: each time the channel goes inactive the listener gets the retry count, which an active
 * channel resets to 0. One instance serves every reconnected channel.
 */
@ChannelHandler.Sharable
public class ReconnectHandler extends ChannelInboundHandlerAdapter {

    private int retries = 0;
    private ReconnectListener reconnectListener;

    public ReconnectHandler(ReconnectListener reconnectListener) {
        this.reconnectListener = reconnectListener;
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        retries = 0;
        ctx.fireChannelActive();
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        if (reconnectListener != null) {
            // This is a pre-increment, so the first drop after a good connection reports 1. Each
            // further inactive event with no active event in between adds one.
            reconnectListener.connect(ctx, ++retries);
        }
        ctx.fireChannelInactive();
    }
}
