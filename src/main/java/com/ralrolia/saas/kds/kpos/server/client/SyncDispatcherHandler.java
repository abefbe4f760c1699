package com.ralrolia.saas.kds.kpos.server.client;

import com.ralrolia.saas.kds.kpos.server.enums.ServerMessageTypeEnum;
import com.ralrolia.saas.kds.kpos.server.model.ServerMessage;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.channel.SimpleChannelInboundHandler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ChannelHandler.Sharable
public class SyncDispatcherHandler extends SimpleChannelInboundHandler<ServerMessage> {
    private static final Logger LOGGER = LoggerFactory.getLogger(SyncDispatcherHandler.class);
    
    private ChannelHandlerContext ctx;
    private ServerMessage         response;
    private ChannelPromise        promise;
    /**
     * API requests written on the current channel and not yet answered. KPOS answers each API
     * request once and in order, so the reply that brings this from one to zero answers the latest
     * request.
     */
    private final AtomicInteger   unanswered = new AtomicInteger();
    /**
     * Released once by channelActive, so sendMessage does not use ctx before the channel is
     * active.
     */
    private CountDownLatch        countDownLatch =new CountDownLatch(1);
    private KoubeiClient          koubeiClient;
    
    public SyncDispatcherHandler(KoubeiClient koubeiClient) {
        this.koubeiClient = koubeiClient;
    }
    
    @Override
    protected void channelRead0(ChannelHandlerContext ctx, ServerMessage responseMessage) throws Exception {
        // Only the API reply to the latest request completes it; other message types and late
        // replies to earlier requests are dropped.
        if (responseMessage.getType() == ServerMessageTypeEnum.API
                && unanswered.getAndUpdate(n -> Math.max(n - 1, 0)) == 1) {
            this.response = responseMessage;
            this.promise.setSuccess();
        }
    }
    
    public ServerMessage sendMessage(ServerMessage message) throws RuntimeException {
        try {
            // Waits up to the write timeout for channelActive before writing.
            countDownLatch.await(koubeiClient.getWriteTimeout(), TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            throw new RuntimeException("write message time out",e);
        }
        try {
            // The reply and promise are reset on each send, and replies still owed to earlier
            // requests are counted, so a late reply from an earlier request is never returned for
            // this one.
            this.response = null;
            this.promise = ctx.newPromise();
            unanswered.incrementAndGet();
            ctx.writeAndFlush(message).await(koubeiClient.getWriteTimeout(), TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            throw new RuntimeException("write message time out",e);
        }
        try {
            promise.await(koubeiClient.getReadTimeout(), TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            throw new RuntimeException("read message time out",e);
        }
        // When the promise wait ends without a reply, the null response is reported as a read
        // timeout.
        if (response == null) {
            throw new RuntimeException("read message time out");
        }
        return response;
    }
    
    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        this.ctx = ctx;
        // A new channel owes no replies.
        unanswered.set(0);
        countDownLatch.countDown();
        super.channelActive(ctx);
    }
}
