/*
 * Turns connection-state changes into listener calls. A newly active channel resets the retry
 * strategy, a HeartbeatUnstableEvent reports the connection as lost, and an inactive channel
 * reports the loss and then asks for a reconnect. It has to sit after ClientHeartbeatHandler in
 * the pipeline to receive the event that handler fires.
 */
package com.ralrolia.saas.pos.lan.handler.client;

import com.ralrolia.saas.pos.lan.event.HeartbeatUnstableEvent;
import com.ralrolia.saas.pos.lan.log.LanLogUtil;
import com.ralrolia.saas.pos.lan.strategy.RetryStrategy;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

/**
 * 功能描述: 客户端重连处理器
 *
 */
@ChannelHandler.Sharable
public class ClientReconnectHandler extends ChannelInboundHandlerAdapter {

    private final String TAG = "ClientReconnectHandler";

    private final OnConnectionLostListener onConnectionLostListener;
    private final ReconnectListener reconnectListener;
    private final RetryStrategy retryStrategy;

    public ClientReconnectHandler(OnConnectionLostListener onConnectionLostListener, ReconnectListener reconnectListener, RetryStrategy retryStrategy) {
        this.onConnectionLostListener = onConnectionLostListener;
        this.retryStrategy = retryStrategy;
        this.reconnectListener = reconnectListener;
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        LanLogUtil.info(TAG, "lan: channel active at " + Thread.currentThread().getName() + Thread.currentThread().hashCode()+" l:"+ctx.channel().localAddress().toString()+" r:"+ctx.channel().remoteAddress().toString());
        // Resetting on every successful connect makes the next retry sequence start from its first
        // step.
        retryStrategy.reset();
        super.channelActive(ctx);
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // Other user events are neither handled nor passed on, since super is not called.
        if (evt instanceof HeartbeatUnstableEvent) {
            LanLogUtil.warn(TAG, "lan: 心跳响应超时");
            // Only reports the loss; no reconnect is requested on this path.
            onConnectionLostListener.onConnectionLost();
        }
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        LanLogUtil.warn(TAG, "lan: channel inactive at " + Thread.currentThread().getName() + Thread.currentThread().hashCode()+" l:"+ctx.channel().localAddress().toString()+" r:"+ctx.channel().remoteAddress().toString());
        // The loss is reported before onReconnect, so listeners see the drop first; the inactive
        // event is not forwarded further.
        onConnectionLostListener.onConnectionLost();

        reconnectListener.onReconnect();
    }

    public interface OnConnectionLostListener {

        void onConnectionLost();

    }

    public interface ReconnectListener {

        void onReconnect();

        void onReconnectFail(Exception e);

    }

}
