/*
 * Builds the pipeline for each accepted device connection. Inbound data passes connection
 * tracking, the 30-second read-idle detector, framing, message decoding, heartbeat and
 * registration handling, receipt handling and finally the business handler. Outbound messages go
 * from MessageEncoder through ServerChunkHandler to ChunkedWriteHandler, because Netty runs
 * outbound handlers from tail to head.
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

/**
 * Handler Initializer
 *
 */
public class BootstrapHandlerInitializer extends ChannelInitializer<Channel> {

    // 30s 如果没有收到客户端的消息，则触发监听
    private final static int READ_IDLE_TIME_OUT = 30;
    //  不关心写时间
    private static final int WRITE_IDLE_TIME_OUT = 0;
    // 不关注读写事件
    private static final int ALL_IDLE_TIME_OUT = 0;

    /**
     * The business handler runs on this executor instead of the channel's event loop.
     * UnorderedThreadPoolEventExecutor does not keep per-channel ordering, so two messages from
     * one device may be handled at the same time.
     */
    private final UnorderedThreadPoolEventExecutor businessEventExecutor;
    private BizHandlerManager handlerManager;

    public BootstrapHandlerInitializer(UnorderedThreadPoolEventExecutor businessEventExecutor,BizHandlerManager handlerManager) {
        this.businessEventExecutor = businessEventExecutor;
        this.handlerManager = handlerManager;
    }

    @Override
    protected void initChannel(Channel channel) {
        ChannelPipeline pipeline = channel.pipeline();
        //channel 状态处理
        pipeline.addLast("ConnStateDispatchHandler",new ConnectionStateDispatchHandler());
        // 空闲处理
        pipeline.addLast("IdleHandler",new IdleStateHandler(READ_IDLE_TIME_OUT,WRITE_IDLE_TIME_OUT,ALL_IDLE_TIME_OUT, TimeUnit.SECONDS));
        // 粘包处理
        pipeline.addLast("FrameDecoder",new LengthFrameDecoder());
        // 大数据包
        pipeline.addLast("chunkedWriteHandler",new ChunkedWriteHandler());
        // Must sit after ChunkedWriteHandler: it emits ChunkedStream objects, which only
        // ChunkedWriteHandler, nearer the head, turns into bytes.
        pipeline.addLast("ServerChunkHandler",new ServerChunkHandler());
        // 消息编解码
        pipeline.addLast("MessageEncoder",new MessageEncoder());
        // Placed after the frame decoder so it decodes only whole frames.
        pipeline.addLast("MessageDecoder",new MessageDecoder());
        // 心跳处理
        pipeline.addLast("HeartbeatServerHandler",new HeartbeatServerHandler());
        // 注册处理,初始读事件需要 注册channel
        pipeline.addLast("DeviceRegHandler",new KdsRegisterHandler());
        pipeline.addLast("MessageReceiptHandler",new ClientAckHandler());
        // 业务处理 另一个eventLoop 处理
        pipeline.addLast(businessEventExecutor,new RpcBizServerHandler(handlerManager));

    }
}
