/*
 * Single-method callback receiving a channel context and an integer count.
 */
package com.ralrolia.saas.kds.kpos.server.handler;

import io.netty.channel.ChannelHandlerContext;

public interface ReconnectListener {
    void connect(ChannelHandlerContext ctx, int count);
}
