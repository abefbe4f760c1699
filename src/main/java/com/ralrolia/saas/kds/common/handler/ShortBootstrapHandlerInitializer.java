/*
 * Builds a pipeline like BootstrapHandlerInitializer's but without the heartbeat and device
 * registration handlers. Connections are still tracked by ConnectionStateDispatchHandler, yet
 * KdsRegisterHandler never binds them to a device id. Registration and pong messages are not
 * intercepted before ClientAckHandler. The 30-second read-idle events still fire, but
 * HeartbeatServerHandler is not here to ping or close on them.
 */
package com.ralrolia.saas.kds.common.handler;

import com.ralrolia.saas.kds.common.codec.MessageDecoder;
import com.ralrolia.saas.kds.common.codec.MessageEncoder;
import com.ralrolia.saas.kds.common.handler.rpc.RpcBizServerHandler;
import com.ralrolia.saas.kds.common.server.LengthFrameDecoder;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.handler.stream.ChunkedWriteHandler;
import io.netty.handler.timeout.IdleStateHandler;
import io.netty.util.concurrent.UnorderedThreadPoolEventExecutor;

import java.util.concurrent.TimeUnit;

public class ShortBootstrapHandlerInitializer extends ChannelInitializer<Channel> {
    // 30s 如果没有收到客户端的消息，则触发监听
    private final static int READ_IDLE_TIME_OUT = 30;
    //  不关心写时间
    private static final int WRITE_IDLE_TIME_OUT = 0;
    // 不关注读写事件
    private static final int ALL_IDLE_TIME_OUT = 0;

    /**
     * Runs the business handler off the channel's event loop, as in the other initializer.
     */
    private final UnorderedThreadPoolEventExecutor businessEventExecutor;
    private BizHandlerManager handlerManager;

    public ShortBootstrapHandlerInitializer(UnorderedThreadPoolEventExecutor businessEventExecutor, BizHandlerManager handlerManager) {
        this.businessEventExecutor = businessEventExecutor;
        this.handlerManager = handlerManager;
    }

    @Override
    protected void initChannel(Channel channel) {
        ChannelPipeline pipeline = channel.pipeline();
        //channel 状态处理
        pipeline.addLast("ConnStateDispatchHandler",new ConnectionStateDispatchHandler());
        //空闲处理
        pipeline.addLast("IdleHandler",new IdleStateHandler(READ_IDLE_TIME_OUT,WRITE_IDLE_TIME_OUT,ALL_IDLE_TIME_OUT, TimeUnit.SECONDS));
        //粘包处理
        pipeline.addLast("FrameDecoder",new LengthFrameDecoder());
        // Must come before ServerChunkHandler: the ChunkedStream objects that ServerChunkHandler
        // writes are turned into bytes only by this handler.
        pipeline.addLast("chunkedWriteHandler",new ChunkedWriteHandler());
        pipeline.addLast("ServerChunkHandler",new ServerChunkHandler());
        // 消息编解码
        pipeline.addLast("MessageEncoder",new MessageEncoder());
        pipeline.addLast("MessageDecoder",new MessageDecoder());
        //接收回执处理
        pipeline.addLast("MessageReceiptHandler",new ClientAckHandler());
        //业务处理 另一个eventLoop 处理
        pipeline.addLast(businessEventExecutor,new RpcBizServerHandler(handlerManager));
    }
}
