/*
 * Outbound Netty stage that turns each Message into one encoded object; it holds no state, which
 * is why one instance may be shared by every pipeline.
 */
package com.ralrolia.saas.kds.common.codec;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageEncoder;

import java.util.List;

/**
 * 消息编码: Message to its frame bytes (Message.encodeChunkPacket); ServerChunkHandler then writes
 * the buffer in chunks.
 */
@ChannelHandler.Sharable
public class MessageEncoder extends MessageToMessageEncoder<Message> {
    @Override
    protected void encode(ChannelHandlerContext ctx, Message message, List<Object> out) throws Exception {
        // The channel is handed to the encoding, and its result is added as the single output.
        out.add(message.encodeChunkPacket(ctx.channel()));
    }
}
