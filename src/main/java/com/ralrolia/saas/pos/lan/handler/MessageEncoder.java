/*
 * Outbound stage that turns each Message into a ByteBuf, taken from the channel's allocator and
 * filled by MessageUtil.encode, and passes that buffer on to be written.
 */
package com.ralrolia.saas.pos.lan.handler;

import com.ralrolia.saas.pos.lan.message.Message;
import com.ralrolia.saas.pos.lan.message.MessageUtil;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageEncoder;

import java.util.List;

/**
 * 功能描述: Message转字节数据
 */
public class MessageEncoder extends MessageToMessageEncoder<Message> {

    @Override
    protected void encode(ChannelHandlerContext ctx, Message msg, List<Object> out) {
        out.add(MessageUtil.encode(ctx.alloc().buffer(), msg));
    }
}
