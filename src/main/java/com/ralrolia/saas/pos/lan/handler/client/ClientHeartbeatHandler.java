/*
 * Client side of the heartbeat. It reacts to idle events from an IdleStateHandler earlier in the
 * pipeline: it sends a HEART_BEAT when the write side goes idle, and it raises
 * HeartbeatUnstableEvent when nothing has been read for too long. Incoming ACK_HEART_BEAT replies
 * are consumed and logged here, and every other message passes on to later handlers.
 */
package com.ralrolia.saas.pos.lan.handler.client;

import com.ralrolia.saas.pos.lan.event.HeartbeatUnstableEvent;
import com.ralrolia.saas.pos.lan.log.LanLogUtil;
import com.ralrolia.saas.pos.lan.message.Message;
import com.ralrolia.saas.pos.lan.message.MessageType;
import com.ralrolia.saas.pos.lan.message.MessageUtil;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleStateEvent;

/**
 * 功能描述: 客户端心跳处理器
 *
 */
@ChannelHandler.Sharable
public class ClientHeartbeatHandler extends SimpleChannelInboundHandler<Message> {

    private final String TAG = "ClientHeartbeatHandler";

    /**
     * Only gates outgoing heartbeats; reader-idle detection keeps firing while this is false.
     */
    private boolean enable = true;

    @Override
    public void userEventTriggered(final ChannelHandlerContext ctx, final Object evt) throws Exception {
        if (evt instanceof IdleStateEvent) {
            // Both the first and the repeated reader-idle events count, so the unstable event is
            // raised again each reader-idle period while the server stays silent.
            if (evt == IdleStateEvent.READER_IDLE_STATE_EVENT || evt == IdleStateEvent.FIRST_READER_IDLE_STATE_EVENT) {
                // Fired from this context, so only handlers after this one, such as the reconnect
                // handler, see it.
                ctx.fireUserEventTriggered(new HeartbeatUnstableEvent());
            } else {
                if (enable) {
                    sendHeartBeat(ctx);
                }
            }
        } else {
            super.userEventTriggered(ctx, evt);
        }
    }

    public void enableHeartBeat(boolean enable) {
        this.enable = enable;
    }

    private void sendHeartBeat(final ChannelHandlerContext ctx) {
        Message message = new Message(MessageType.HEART_BEAT, null);
        ByteBuf messageByteBuf = MessageUtil.encode(ctx.alloc().buffer(), message);
        LanLogUtil.debug(TAG, "sendHeartBeat:ID " + message.getMessageId());
        ctx.writeAndFlush(messageByteBuf);
    }

    @Override
    public boolean acceptInboundMessage(Object msg) {
        // Every inbound object is cast to Message as produced by the decoder; types other than
        // ACK_HEART_BEAT are forwarded untouched by the superclass.
        Message message = (Message) msg;
        return message.getMsgType() == MessageType.ACK_HEART_BEAT;
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, Message message) {
        try {
            LanLogUtil.debug(TAG, "receiveHeartBeat:ID:" + message.getMessageId());
        } catch (Exception e) {
            LanLogUtil.error(TAG, "channelRead0:Exception:" + e.getMessage());
        }
    }

}
