/*
 * Turns idle events into protocol actions. Reader idleness becomes a LanHeartbeatUnstableEvent for
 * later handlers. Writer idleness sends a HEART_BEAT message. ACK_HEART_BEAT replies are consumed
 * here and do nothing, while every other message passes on.
 */
package com.ralrolia.saas.kds.kpos.lan.handler;

import com.ralrolia.saas.kds.kpos.lan.event.LanHeartbeatUnstableEvent;
import com.ralrolia.saas.kds.kpos.lan.message.LanMessage;
import com.ralrolia.saas.kds.kpos.lan.message.LanMessageHelper;
import com.ralrolia.saas.kds.kpos.lan.message.LanMessageType;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleStateEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 心跳探测
 */
@ChannelHandler.Sharable
public class LanKeepaliveHandler extends SimpleChannelInboundHandler<LanMessage> {

    private final Logger logger = LoggerFactory.getLogger("LAN_LOGGER");

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        if (evt instanceof IdleStateEvent) {
            // Both the first and later reader-idle events signal instability; ctx.fire starts at
            // the next handler.
            if ((evt == IdleStateEvent.READER_IDLE_STATE_EVENT) || (evt == IdleStateEvent.FIRST_READER_IDLE_STATE_EVENT)) {
                ctx.fireUserEventTriggered(new LanHeartbeatUnstableEvent());
            } else {
                // Writer-idle and all-idle events send a heartbeat.
                sendHeartBeat(ctx);
            }
            // Idle events stop here and are not passed further down the pipeline.
            return;
        }
        super.userEventTriggered(ctx, evt);
    }

    private void sendHeartBeat(ChannelHandlerContext ctx) {
        LanMessage message = new LanMessage(LanMessageType.HEART_BEAT, null);
        ByteBuf messageByteBuf = LanMessageHelper.encode(ctx.alloc().buffer(), message);
        ctx.writeAndFlush(messageByteBuf);
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, LanMessage message) {
        // do nothing
    }

    @Override
    public boolean acceptInboundMessage(Object msg) {
        // Every inbound object is cast to LanMessage, so this handler must sit after the decoder.
        return ((LanMessage) msg).getMsgType() == LanMessageType.ACK_HEART_BEAT;
    }
}
