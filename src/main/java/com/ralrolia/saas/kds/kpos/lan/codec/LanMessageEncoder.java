/*
 * Encodes each outbound LanMessage into a new buffer from the channel's allocator via
 * LanMessageHelper.encode, and that buffer is written in place of the message.
 */
package com.ralrolia.saas.kds.kpos.lan.codec;

import com.ralrolia.saas.kds.kpos.lan.message.LanMessage;
import com.ralrolia.saas.kds.kpos.lan.message.LanMessageHelper;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageEncoder;

import java.util.List;

public class LanMessageEncoder extends MessageToMessageEncoder<LanMessage> {

    @Override
    protected void encode(ChannelHandlerContext ctx, LanMessage msg, List<Object> out) throws Exception {
        out.add(LanMessageHelper.encode(ctx.alloc().buffer(), msg));
    }
}
