/*
 * Serialises each outbound ServerMessage into a ByteBuf through ServerMessage.encodeChunkPacket
 * and hands it to the next outbound handler; it keeps no state, so one instance can be shared
 * across channels.
 */
package com.ralrolia.saas.kds.kpos.server.codec;

import com.ralrolia.saas.kds.kpos.server.model.ServerMessage;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageEncoder;

import java.util.List;

/**
 * 消息编码处理器
 *
 */
@ChannelHandler.Sharable
public class MessageEncoder extends MessageToMessageEncoder<ServerMessage> {
    @Override
    protected void encode(ChannelHandlerContext ctx, ServerMessage responseMessage, List<Object> out) throws Exception {
        ByteBuf buffer = ServerMessage.encodeChunkPacket(ctx,responseMessage);
        out.add(buffer);
    }
}
