/*
 * Turns each inbound ByteBuf into one decoded object via LanMessageHelper.decode and passes it on;
 * the Netty base class releases the input buffer afterwards.
 */
package com.ralrolia.saas.kds.kpos.lan.codec;

import com.ralrolia.saas.kds.kpos.lan.message.LanMessageHelper;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

public class LanMessageDecoder extends MessageToMessageDecoder<ByteBuf> {

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) {
        out.add(LanMessageHelper.decode(in));
    }
}
