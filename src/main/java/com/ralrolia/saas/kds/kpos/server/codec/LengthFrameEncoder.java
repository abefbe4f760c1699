/*
 * Frames each outbound buffer as two fixed header bytes, a four-byte length and then the payload.
 * encode emits the header as its own buffer first and then lets LengthFieldPrepender add the
 * length and the payload behind it.
 */
package com.ralrolia.saas.kds.kpos.server.codec;

import com.ralrolia.saas.kds.kpos.server.model.ServerMessage;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.LengthFieldPrepender;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 返回的消息长度，在消息的最前面追加2个自定义字节+4字节的消息长度
 */
@ChannelHandler.Sharable
public class LengthFrameEncoder extends LengthFieldPrepender {
    private static final Logger LOGGER              = LoggerFactory.getLogger(LengthFrameEncoder.class);
    private static final int    LENGTH_FIELD_LENGTH = 4;
    private byte[]              header;
    
    public LengthFrameEncoder() {
        this(ServerMessage.DEFAULT_HEADER);
    }
    
    public LengthFrameEncoder(byte[] header) {
        super(LENGTH_FIELD_LENGTH);
        // The header must be exactly two bytes to fit the 2+4 byte frame prefix.
        if (header == null || header.length != 2) {
            throw new RuntimeException("header length 2");
        }
        this.header = header;
    }
    
    @Override
    protected void encode(ChannelHandlerContext ctx, ByteBuf msg, List<Object> out) throws Exception {
        // A 100-byte payload goes out as 106 bytes, and the length field holds 100, counting
        // neither the header nor itself.
        ByteBuf headerBuf = ctx.alloc().buffer(header.length);
        headerBuf.writeBytes(header);
        out.add(headerBuf);
        super.encode(ctx, msg, out);
    }
}
