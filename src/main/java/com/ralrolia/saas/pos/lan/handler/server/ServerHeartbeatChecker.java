/*
 * Raises Netty's all-idle event once a channel has neither read nor written for idleSeconds
 * seconds, and logs each event before passing it on.
 */
package com.ralrolia.saas.pos.lan.handler.server;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.handler.timeout.IdleStateHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

//基于JAVA NIO的心跳检测机制
public class ServerHeartbeatChecker extends IdleStateHandler {

    private  Logger logger = LoggerFactory.getLogger(ServerHeartbeatChecker.class);

    public ServerHeartbeatChecker(int idleSeconds) {
        // Zero disables the separate reader and writer checks, so only the combined timeout
        // applies.
        super(0, 0, idleSeconds);
    }

    @Override
    protected void channelIdle(ChannelHandlerContext ctx, IdleStateEvent evt) throws Exception {
        logger.debug( "lan: " + evt.toString());
        super.channelIdle(ctx, evt);
    }


}
