/*
 * Netty inbound handler that turns channel events into client actions. A closed channel, an
 * exception while disconnected, a packet whose msg header reports a peer reset, or an idle event
 * without a connection each call IPushClient.reconnect(). Idle events on a live connection call
 * ping(), and every other decoded packet goes to the PacketReceiveListener.
 */
package com.ralrolia.saas.pos.message.push.handler;

import com.ralrolia.saas.pos.message.push.client.IPushClient;
import com.ralrolia.saas.pos.message.push.listener.PacketReceiveListener;
import com.ralrolia.saas.pos.message.push.packet.PushPacket;
import com.ralrolia.saas.pos.message.push.utils.PushLogger;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.timeout.IdleStateEvent;

/**
 * 在消息管道“责任链”上处理相关事件的Handler
 * 1. 通道关闭，进行重连；
 * 2. 发生异常且未连接，进行重连；
 * 3. 收到连接重置消息，进行重连；
 * 4. 收到推送消息，分发业务报文监听器进行处理；
 * 5. 通道空闲，发送心跳报文；
 */
@ChannelHandler.Sharable
public class ChannelReadHandler extends ChannelInboundHandlerAdapter {

    private static final String TAG = ChannelReadHandler.class.getSimpleName();

    private static final String CONN_RESET_MSG = "Connection reset by peer";

    /**
     * The class is marked Sharable, so one instance may sit in several pipelines; its only state
     * is these two final references.
     */
    private final IPushClient client;
    private final PacketReceiveListener packetReceiveListener;

    public ChannelReadHandler(IPushClient client, PacketReceiveListener packetReadHandler) {
        this.client = client;
        this.packetReceiveListener = packetReadHandler;
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) {
        PushLogger.info(TAG, "ReadHandler channelInactive() ");
        // 断开连接时重连
        client.reconnect();
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object recvMsg) throws Exception {
        // The cast requires an earlier pipeline stage to deliver each frame as a byte[]. An
        // IOException from decode propagates out of this method, and Netty routes it to
        // exceptionCaught.
        byte[] bytes = (byte[]) recvMsg;
        final PushPacket packet = PushPacket.decode(bytes);
        String msg = packet.getHeader("msg");

        // 连接被对端重置时，进行重连
        if (msg != null && msg.length() > 0 && msg.contains(CONN_RESET_MSG)) {
            PushLogger.info(TAG, "ReadHandler channelRead () CONN_RESET_MSG");
            client.reconnect();
            return;
        }
        // 回调处理
        if (packetReceiveListener != null) {
            packetReceiveListener.onReceivedPacket(packet);
        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        PushLogger.info(TAG, "ReadHandler exceptionCaught() ");
        // 异常中断时，判断是否需要重连
        if (!client.isConnected()) {
            client.reconnect();
        }
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // Calling super first forwards the event to the next handler before acting on it.
        super.userEventTriggered(ctx, evt);
        if (evt instanceof IdleStateEvent) {
            IdleStateEvent e = (IdleStateEvent) evt;
            // All three idle states are handled alike, so reader-only idleness also triggers a
            // ping.
            switch (e.state()) {
                case READER_IDLE:
                case WRITER_IDLE:
                case ALL_IDLE:
                    //这里发送心跳
                    if (client.isConnected()) {
                        client.ping();
                    } else {
                        // 未连接时尝试重连
                        client.reconnect();
                    }
                    break;
            }
        }
    }
}
