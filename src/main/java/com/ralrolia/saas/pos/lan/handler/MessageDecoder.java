/*
 * Turns each inbound ByteBuf into one Message through MessageUtil.decode, so the handlers after it
 * receive Message objects.
 */
package com.ralrolia.saas.pos.lan.handler;

import com.ralrolia.saas.pos.lan.message.MessageUtil;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

/**
 * 功能描述: 字节数据转Message
 */
public class MessageDecoder extends MessageToMessageDecoder<ByteBuf> {

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) {
        // One object is added per buffer and no framing is done, so each buffer reaching here is
        // treated as one whole message.
        out.add(MessageUtil.decode(in));
    }
}
