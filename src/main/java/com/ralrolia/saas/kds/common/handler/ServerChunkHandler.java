/*
 * Turns outbound byte payloads into ChunkedStream objects for the ChunkedWriteHandler placed ahead
 * of it. It reports the chunked write's final outcome on the caller's promise. Any other message
 * passes through untouched.
 */
package com.ralrolia.saas.kds.common.handler;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundHandlerAdapter;
import io.netty.channel.ChannelProgressiveFuture;
import io.netty.channel.ChannelProgressiveFutureListener;
import io.netty.channel.ChannelProgressivePromise;
import io.netty.channel.ChannelPromise;
import io.netty.handler.stream.ChunkedStream;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;

@ChannelHandler.Sharable
public class ServerChunkHandler extends ChannelOutboundHandlerAdapter {

    @Override
    public void write(ChannelHandlerContext ctx, Object msg, final ChannelPromise promise) throws Exception{
        if(msg instanceof ByteBuffer) {
            ByteBuffer byteBuf = (ByteBuffer) msg;
            byte[] buf = byteBuf.array();
            // 1024 * 60 = 61,440 bytes per chunk, so a 150,000-byte payload goes out as 61,440,
            // 61,440 and 27,120 bytes.
            ChunkedStream stream = new ChunkedStream(new ByteArrayInputStream(buf), 1024 * 60);
            writeByChunk(stream, ctx, promise);
        }else if(msg instanceof ByteBuf){
            ByteBuf byteBuf = (ByteBuf)msg;
            // With releaseOnClose true, closing the stream releases the ByteBuf. The buffer now
            // belongs to the stream and must not be released by this handler.
            ChunkedStream stream = new ChunkedStream(new ByteBufInputStream(byteBuf,true), 1024 * 60);
            writeByChunk(stream, ctx, promise);
        }else{
            super.write(ctx, msg, promise);
        }
    }

    private void writeByChunk(ChunkedStream stream, ChannelHandlerContext ctx, final ChannelPromise promise) {
        // A fresh progressive promise lets ChunkedWriteHandler report progress. Its listener
        // copies success or the failure cause onto the original promise, which nothing else
        // completes.
        ChannelProgressivePromise progressivePromise = ctx.channel().newProgressivePromise();
        progressivePromise.addListener(new ChannelProgressiveFutureListener() {
            @Override
            public void operationProgressed(ChannelProgressiveFuture future, long progress, long total) throws Exception {

            }

            @Override
            public void operationComplete(ChannelProgressiveFuture future) throws Exception {
                if(future.isSuccess()){
                    promise.setSuccess();
                }else{
                    promise.setFailure(future.cause());
                }
            }
        });
        // Only writes; flushing remains the caller's job.
        ctx.write(stream, progressivePromise);
    }

}
