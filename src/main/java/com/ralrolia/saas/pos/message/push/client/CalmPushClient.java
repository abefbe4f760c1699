/*
 * Netty TCP client that keeps a long-lived connection to a push server and switches between a main
 * and a backup host. connect() builds a fresh event loop group and a pipeline that splits the
 * stream into length-prefixed byte arrays for ChannelReadHandler. On success it marks the client
 * connected, starts a 30-second ping, notifies the connection listener and sends an init packet.
 * On failure it schedules a reconnect, whose delay grows with the attempt count and which shuts
 * down the old group before calling connect() again. getHost() reads the same count to decide when
 * to change hosts, and the worker group, channel future and pending reconnect task are shared by
 * several synchronized methods.
 */
package com.ralrolia.saas.pos.message.push.client;

import com.ralrolia.saas.pos.message.push.config.PushConfig;
import com.ralrolia.saas.pos.message.push.handler.ChannelReadHandler;
import com.ralrolia.saas.pos.message.push.listener.PacketReceiveListener;
import com.ralrolia.saas.pos.message.push.listener.PushConnectionListener;
import com.ralrolia.saas.pos.message.push.packet.InitPacket;
import com.ralrolia.saas.pos.message.push.packet.PingPacket;
import com.ralrolia.saas.pos.message.push.packet.PushPacket;
import com.ralrolia.saas.pos.message.push.utils.PushLogger;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.codec.bytes.ByteArrayDecoder;
import io.netty.util.concurrent.ScheduledFuture;

import java.util.concurrent.TimeUnit;

class CalmPushClient implements IPushClient {

    private static final String TAG = CalmPushClient.class.getSimpleName();
    private PushConfig pushConfig;
    private EventLoopGroup workerGroup;
    private ChannelFuture channelFuture;
    /**
     * Consecutive failed attempts. reconnect() raises it, appClientInit() resets it to 0 after a
     * successful connect, and getHost() and the backoff delay both read it.
     */
    private volatile int reconnectCount = 0;
    private String currentHost;
    /**
     * Non-null while a reconnect is scheduled but has not run yet. reconnect() does nothing in
     * that state, so repeated failures cannot queue several attempts. Only cancelWorkerGroup()
     * sets it back to null.
     */
    private ScheduledFuture<?> scheduleReconnect;

    private PushConnectionListener connectionListener;
    private PacketReceiveListener receiveListener;
    /**
     * 是否建立长连接
     */
    private volatile boolean isConnected = false;
    /**
     * 正在使用主机
     */
    private boolean isMainHost = true;

    /**
     * Stores the config and listener only; no network work happens until connect().
     */
    public CalmPushClient(PushConfig config, PacketReceiveListener handler) {
        pushConfig = config;
        receiveListener = handler;
    }

    @Override
    public void initClient(PushConfig pushConfig, PacketReceiveListener packetReceiveListener) {
        this.pushConfig = pushConfig;
        this.receiveListener = packetReceiveListener;
    }


    public void connect() {
        // A new group is made on every attempt, because reconnects and close() shut the previous
        // group down. Shutting it down also ends the ping timer scheduled on it.
        workerGroup = new NioEventLoopGroup();

        Bootstrap bootstrap = new Bootstrap();
        bootstrap.group(workerGroup);
        bootstrap.channel(NioSocketChannel.class);
        bootstrap.option(ChannelOption.TCP_NODELAY, true);
        bootstrap.option(ChannelOption.SO_KEEPALIVE, true);
        //设置连接超时
        bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, pushConfig.getConnectTimeout());

        bootstrap.handler(new ChannelInitializer<SocketChannel>() {
            @Override
            public void initChannel(SocketChannel ch) {

                // 基于定长的方式解决粘包/拆包问题
                //最大长度，包长度起始位置，包长度位数,代表长度内容起始的偏移量，(实际内容起始的偏移量)
                ch.pipeline().addLast(new LengthFieldBasedFrameDecoder(Integer.MAX_VALUE, 0, 4, 0, 4));
                // The frame decoder before this one reads a 4-byte length at offset 0 and strips
                // it. A stream starting 00 00 00 05 followed by five bytes therefore yields one
                // five-byte frame, which this decoder turns into a byte[] for ChannelReadHandler.
                ch.pipeline().addLast(new ByteArrayDecoder());

                ch.pipeline().addLast(new ChannelReadHandler(CalmPushClient.this,receiveListener));
            }
        });
        PushLogger.info(TAG, "CalmPushClient connect() pushConfig:" + pushConfig);
        // The connect is asynchronous. getHost() runs now, before the attempt, and the listener
        // runs on the event loop once the attempt finishes.
        channelFuture = bootstrap.connect(getHost(), getHostPort()).addListener(new ChannelFutureListener() {

            @Override
            public void operationComplete(ChannelFuture channelFuture) {
                if (channelFuture.isSuccess()) {
                    PushLogger.info(TAG, "CalmPushClient connect success");
                    // Must be set before appClientInit(), because sendPacket() drops packets while
                    // the client is not connected.
                    isConnected = true;
                    startPingTimer();
                    if (connectionListener != null) {
                        connectionListener.onConnected();
                    }

                    appClientInit();
                } else {
                    PushLogger.info(TAG, "CalmPushClient connect failed");
                    // reconnect() raises the count and schedules the next attempt on this same
                    // group.
                    reconnect();
                }
            }
        });
    }

    /**
     * Picks the host for the next attempt from isMainHost and reconnectCount. Take switchBackCount
     * 3 with a backup set: counts 0 to 3 use the main host and count 4 switches to the backup. A
     * switch does not reset the count, so count 5 goes back to main, 6 to backup, and so on until
     * a connect succeeds. On the main side past the limit with no backup set, currentHost keeps
     * its previous value. On the backup side with no backup set, it returns the main host and
     * flips back to main.
     */
    private String getHost() {

        if (isMainHost) {
            if (reconnectCount > pushConfig.getSwitchBackCount()) {
                if (pushConfig.getBackHost() != null && pushConfig.getBackHost().length() != 0) {
                    PushLogger.info(TAG, "getBackHost() ");
                    currentHost = pushConfig.getBackHost();
                    isMainHost = !isMainHost;
                }
            } else {
                PushLogger.info(TAG, "getHost() ");
                currentHost = pushConfig.getHost();
            }
        } else {
            if (pushConfig.getBackHost() != null && pushConfig.getBackHost().length() != 0) {
                if (reconnectCount > pushConfig.getSwitchBackCount()) {
                    PushLogger.info(TAG, "getHost() ");
                    currentHost = pushConfig.getHost();
                    isMainHost = !isMainHost;
                } else {
                    PushLogger.info(TAG, "getBackHost() ");
                    currentHost = pushConfig.getBackHost();
                }
            } else {
                PushLogger.info(TAG, "getHost() ");
                currentHost = pushConfig.getHost();
                isMainHost = !isMainHost;
            }
        }
        return currentHost;
    }

    private int getHostPort() {
        return pushConfig.getPort();
    }

    /**
     * 推送Client 初始化
     */
    private void appClientInit() {
        // Reset here so the next outage starts the backoff and host-switch counting from zero
        // again.
        reconnectCount = 0;
        sendPacket(new InitPacket(pushConfig.getShopId(), pushConfig.getDeviceId()));
    }

    /**
     * The channel is closed and the listener told first; then any pending reconnect is cancelled
     * and the group is shut down. Afterward reconnect() and reconnectNow() do nothing until
     * connect() runs again.
     */
    public void close() {
        disconnect();
        cancelWorkerGroup();
    }

    private synchronized void cancelWorkerGroup() {
        if (scheduleReconnect != null) {
            scheduleReconnect.cancel(true);
            scheduleReconnect = null;
        }
        if (workerGroup != null) {
            workerGroup.shutdownGracefully();
            workerGroup = null;
        }
    }

    private synchronized void disconnect() {
        PushLogger.info(TAG, "CalmPushClient disconnect() ");
        // The null check means onDisconnected fires only once per channel, however many times
        // disconnect() runs.
        if (channelFuture != null) {
            channelFuture.channel().close();
            channelFuture = null;
            isConnected = false;
            if (connectionListener != null) {
                connectionListener.onDisconnected();
            }
        }
    }

    /**
     * Cancels any pending attempt and retries after a fixed 2000 ms without raising
     * reconnectCount. It does nothing once the group has been shut down.
     */
    public synchronized void reconnectNow() {
        if (workerGroup != null) {
            if (scheduleReconnect != null) {
                scheduleReconnect.cancel(true);
            }
            reconnectInner(2000);
        }
    }

    public synchronized void reconnect() {
        if (workerGroup != null && scheduleReconnect == null) {
            reconnectCount++;
            // 重连延迟随次数递增，最多8倍
            int reconnectDelayTime = Math.min(reconnectCount, 8) * 4000;
            reconnectInner(reconnectDelayTime);
        }
    }

    private void reconnectInner(int reconnectDelayTime) {
        PushLogger.info(TAG, "CalmPushClient reconnectInner() reconnectCount:" + reconnectCount);
        disconnect();
        // The task runs on the old group. cancelWorkerGroup() clears scheduleReconnect so later
        // failures can schedule again, and shuts that group down before connect() builds a new
        // one.
        scheduleReconnect = workerGroup.schedule(new Runnable() {
            @Override
            public void run() {
                cancelWorkerGroup();
                connect();
            }
        }, reconnectDelayTime, TimeUnit.MILLISECONDS);
    }

    /**
     * 30秒的定时器
     */
    private void startPingTimer() {
        if (workerGroup != null) {
            // The first ping goes out 30 s after connecting and then every 30 s. The returned
            // future is not kept, so the pings stop only when the group is shut down.
            workerGroup.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    ping();
                }
            }, 30L, 30L, TimeUnit.SECONDS);
        }
    }

    /**
     * 发ping包
     */
    public void ping() {
        sendPacket(new PingPacket());
    }

    /**
     * @param isMain 是否主
     */
    @Override
    public void switchHost(boolean isMain) {
        PushLogger.info(TAG, "CalmPushClient switchHost() isMain:" + isMain);
        // Does nothing if the client is already on the requested side. Otherwise it runs a full
        // close and connect, and getHost() then picks the host for the new side.
        if (isMainHost != isMain) {
            isMainHost = isMain;
            close();
            connect();
        }
    }

    private void sendPacket(PushPacket packet) {
        // Packets are dropped without notice while not connected. The bytes from PushPacket.encode
        // are copied into a new unpooled buffer for the write.
        if (isConnected()) {
            byte[] bytes = PushPacket.encode(packet);
            channelFuture.channel().writeAndFlush(Unpooled.copiedBuffer(bytes));
        }
    }

    public boolean isConnected() {
        return isConnected;
    }

    public String getCurrentHost() {
        return currentHost;
    }

    public void registerConnectionListener(PushConnectionListener connectionListener) {
        PushLogger.info(TAG, "CalmPushClient registerConnectionListener() ");
        this.connectionListener = connectionListener;
    }
}
