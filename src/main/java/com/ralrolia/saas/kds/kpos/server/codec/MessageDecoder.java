/*
 * Hands each complete inbound frame to ServerMessage.decode and passes the decoded message down
 * the Netty pipeline.
 */
package com.ralrolia.saas.kds.kpos.server.codec;

import com.ralrolia.saas.kds.kpos.server.model.ServerMessage;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

/**
 * 消息解码: one whole frame from LengthFrameDecoder to a ServerMessage.
 */
public class MessageDecoder extends MessageToMessageDecoder<ByteBuf> {
    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
        // The base MessageToMessageDecoder releases the frame buffer after this returns.
        out.add(ServerMessage.decode(in));
    }
}
