/*
 * Keeps the KPOS link alive. An idle event writes and flushes a PING with no body.
 * acceptInboundMessage claims only PONG messages, so channelRead0 swallows them, and every other
 * message, including an inbound PING, is passed on to later handlers.
 */
package com.ralrolia.saas.kds.kpos.server.handler;

import com.ralrolia.saas.kds.kpos.server.enums.ServerMessageTypeEnum;
import com.ralrolia.saas.kds.kpos.server.model.ServerMessage;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleStateEvent;

/**
 * 心跳: a writer-idle event from ClientIdleCheckHandler sends a PING; the PONG answers are consumed
 * here and every other message goes on to the dispatcher.
 */
public class KeepaliveHandler extends SimpleChannelInboundHandler<ServerMessage> {

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // Every IdleStateEvent sends a PING, whichever kind of idleness it reports, and the event
        // is not propagated. Any other user event goes on unchanged.
        if (evt instanceof IdleStateEvent) {
            ctx.writeAndFlush(new ServerMessage(ServerMessageTypeEnum.PING, null));
            return;
        }
        super.userEventTriggered(ctx, evt);
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, ServerMessage msg) {
        // do nothing
    }

    @Override
    public boolean acceptInboundMessage(Object msg) {
        return msg instanceof ServerMessage && ((ServerMessage) msg).getType() == ServerMessageTypeEnum.PONG;
    }
}
