/*
 * Inbound Netty stage that turns each framed ByteBuf into exactly one Message for the handlers
 * after it.
 */
package com.ralrolia.saas.kds.common.codec;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

/**
 * 消息解码: one whole frame from LengthFrameDecoder to a Message (Message.decodePacket). The base
 * class releases the frame afterwards.
 */
public class MessageDecoder extends MessageToMessageDecoder<ByteBuf> {
    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
        // If decodePacket throws, the base class wraps the exception in a DecoderException and
        // sends it down the pipeline's exception path.
        out.add(Message.decodePacket(in));
    }
}
