/*
 * Netty TCP client that connects to a fixed port on the given host, runs traffic through framing,
 * codec, keepalive and message handlers, and retries on failure. The constructor builds one
 * single-threaded event loop group and the bootstrap. connect moves the state to CONNECTING, and a
 * future listener then sets CONNECTED or CONNECT_LOST. A failed attempt is passed to the reconnect
 * handler; onReconnect, the listener callback, schedules another connect after the retry policy's
 * delay until disconnect sets isClose. A successful connect also refreshes topic subscriptions and
 * starts a background check against the host.
 */
package com.ralrolia.saas.kds.kpos.lan;

import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.kpos.lan.codec.LanLengthFrameDecoder;
import com.ralrolia.saas.kds.kpos.lan.codec.LanMessageDecoder;
import com.ralrolia.saas.kds.kpos.lan.codec.LanMessageEncoder;
import com.ralrolia.saas.kds.kpos.lan.handler.LanClientIdleCheckHandler;
import com.ralrolia.saas.kds.kpos.lan.handler.LanClientMessageHandler;
import com.ralrolia.saas.kds.kpos.lan.handler.LanKeepaliveHandler;
import com.ralrolia.saas.kds.kpos.lan.handler.LanReconnectHandler;
import com.ralrolia.saas.kds.kpos.lan.handler.LanReconnectListener;
import com.ralrolia.saas.kds.kpos.server.DefaultRetryPolicy;
import com.ralrolia.saas.kds.kpos.server.KposServerManager;
import com.ralrolia.saas.kds.kpos.server.RetryPolicy;
import com.ralrolia.saas.kds.prod.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLog;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.log.api.model.SunfireActionEnum;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.PooledByteBufAllocator;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KposLanSyncClient implements KposLanClient, LanReconnectListener {

    private static final Logger LOGGER = LoggerFactory.getLogger("LAN_LOGGER");

    /**
     * The port is fixed per instance; only the host varies.
     */
    private int DEFAULT_PORT = 8444;
    private String hostIp = "127.0.0.1";
    private Bootstrap bootstrap;
    private Channel channel;
    private EventLoopGroup group;

    /**
     * Milliseconds, applied as the bootstrap's connect timeout in init.
     */
    private int connectTimeout = 10000;
    /**
     * Volatile so the flag written by disconnect is seen by the thread that reads it in
     * onReconnect.
     */
    private volatile boolean isClose;
    /**
     * Guards connect against overlapping attempts; written by connect, the connect listener,
     * onConnectionLost and disconnect.
     */
    private LanConnectionState connectionState = LanConnectionState.UN_CONNECTED;
    private LanReconnectHandler reconnectHandler;
    private LanClientMessageHandler clientMessageHandler;

    private RetryPolicy retry;

    /**
     * Sets how often onReconnect also sends a monitoring log.
     */
    private int batchRetryCount = 5;

    public KposLanSyncClient(String hostIp) {
        AssertUtil.isNotBlank(hostIp, CommonErrorCode.ILLEGAL_PARAMETERS, "主机ip不能为空");
        this.init(hostIp);
    }

    private void init(String hostIp) {
        this.hostIp = hostIp;
        // One worker thread serves every channel this client opens, including those from
        // reconnects.
        group = getEventLoopGroup(1, "lan-client-worker");
        this.bootstrap = new Bootstrap();
        this.bootstrap.option(ChannelOption.ALLOCATOR, PooledByteBufAllocator.DEFAULT);
        this.bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, this.connectTimeout);
        this.bootstrap.option(ChannelOption.TCP_NODELAY, true);
        // The policy decides both whether a given retry count is allowed and the delay before that
        // retry.
        retry = new DefaultRetryPolicy(Integer.MAX_VALUE, 20000);

        // Both handlers are created once and added to every new pipeline, so subscriptions held by
        // clientMessageHandler carry over across reconnects.
        reconnectHandler = new LanReconnectHandler(this);
        clientMessageHandler = new LanClientMessageHandler();
        this.bootstrap.group(group)
            .channel(NioSocketChannel.class)
            .handler(new ChannelInitializer<Channel>() {
                @Override
                protected void initChannel(Channel ch) {
                    ChannelPipeline pipeline = ch.pipeline();
                    // Order matters: inbound bytes pass the idle check, length framing, decoding
                    // and keepalive before they reach the message and reconnect handlers.
                    pipeline.addLast(new LanClientIdleCheckHandler());
                    pipeline.addLast(new LanLengthFrameDecoder());
                    pipeline.addLast(new LanMessageEncoder());
                    pipeline.addLast(new LanMessageDecoder());
                    pipeline.addLast(new LanKeepaliveHandler());
                    pipeline.addLast(clientMessageHandler);
                    pipeline.addLast(reconnectHandler);
                }
            });
    }

    private EventLoopGroup getEventLoopGroup(int nThreads, String poolName) {
        return new NioEventLoopGroup(nThreads, new DefaultThreadFactory(poolName));
    }

    @Override
    public synchronized void connect() {
        // Returns early while an attempt is pending or established, so a reconnect task and an
        // outside call cannot open two channels.
        if (connectionState == LanConnectionState.CONNECTING
            || connectionState == LanConnectionState.CONNECTED) {
            return;
        }

        LoggerUtil.info(LOGGER, "KposLanSyncClient connecting host:{0},port:{1}", hostIp, DEFAULT_PORT);
        connectionState = LanConnectionState.CONNECTING;

        // The call returns at once; the outcome arrives in the listener below.
        ChannelFuture channelFuture = bootstrap.connect(hostIp, DEFAULT_PORT);
        // The channel is kept before it is connected so that onReconnect can schedule on its event
        // loop and close can reach it.
        channel = channelFuture.channel();
        // Clearing isClose here means a connect after disconnect allows retries again.
        isClose = false;
        channelFuture.addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture channelFuture) {
                if (channelFuture.isSuccess()) {
                    LoggerUtil.info(LOGGER, "KposLanSyncClient connect success");
                    connectionState = LanConnectionState.CONNECTED;
                    // Subscriptions are refreshed on every successful connect, including
                    // reconnects.
                    clientMessageHandler.refreshTopic();
                    // Runs on its own thread so the host checks, with their sleeps, do not block
                    // the event loop.
                    syncCheckKposVersion(hostIp);
                } else {
                    LoggerUtil.info(LOGGER, "KposLanSyncClient connect fail");
                    connectionState = LanConnectionState.CONNECT_LOST;
                    // The failure is handed to the reconnect handler rather than retried here.
                    reconnectHandler.onReconnect();
                }
            }
        });
    }

    @Override
    public void onReconnect(int retries) {
        // Stops when there is no channel to schedule on, the client was closed, or the retry
        // policy refuses this count.
        if (channel == null || isClose || retry == null || !retry.allowRetry(retries)) {
            return;
        }
        long sleepTimeMs = retry.getSleepTimeMs(retries);
        LoggerUtil.info(LOGGER, "KposLanSyncClient Try to reconnect to the server after {0}ms. Retry count: {1}.",
            sleepTimeMs, retries);
        // With batchRetryCount 5, retries 5, 10, 15 and so on emit a monitoring log; a count of 0
        // would as well.
        if ((retries % batchRetryCount) == 0) {
            SunfireLoggerUtil.info(buildSunfireLog(MonitorLevelEnum.ERROR, retries), null);
        }
        // Schedules on the channel's event loop, which is the client's single worker thread;
        // connect is synchronized, and its state check drops the attempt if another one is already
        // pending or connected.
        channel.eventLoop().schedule(new Runnable() {
            @Override
            public void run() {
                try {
                    LoggerUtil.info(LOGGER, "KposLanSyncClient Reconnecting ...");
                    connect();
                } catch (Throwable e) {
                    LoggerUtil.error(e, LOGGER, "KposLanSyncClient Reconnecting error");
                }
            }
        }, sleepTimeMs, TimeUnit.MILLISECONDS);
    }


    /**
     * Makes at most 21 attempts, 2 seconds apart, and stops at the first success: after the 21st
     * failure getAndIncrement returns 20 and the loop ends.
     */
    private void syncCheckKposVersion(final String kposIp) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                KposServerManager kposServerManager = new KposServerManager();
                AtomicInteger count = new AtomicInteger(0);
                boolean isSuccess = false;
                do {
                    isSuccess = kposServerManager.checkConnect(kposIp);
                    if (BooleanUtil.isFalse(isSuccess)) {
                        LoggerUtil.error(LOGGER, "connect kpos version error hostIp:" + kposIp);
                        try {
                            Thread.sleep(2000);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            LoggerUtil.error(ex, LOGGER, "connect kpos version error");
                        }
                    }
                } while (BooleanUtil.isFalse(isSuccess) && (count.getAndIncrement() < 20));
            }
        }).start();
    }

    /**
     * Builds a monitoring record for a connection timeout and tags it with the retry count in
     * bizExtra1.
     */
    private SunfireLog buildSunfireLog(MonitorLevelEnum monitorLevel, int retryCount) {
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(SunfireActionEnum.LAN_MONITOR.getCode());
        sunfireLog.setLogLevel(monitorLevel.name());
        sunfireLog.setStatus("N");
        sunfireLog.setRt("0");
        sunfireLog.setErrorCode(CommonErrorCode.CONN_TIME_OUT.getCode());
        sunfireLog.setErrorMessage(CommonErrorCode.CONN_TIME_OUT.getMsg());
        sunfireLog.setBizGroup(ModuleEnum.KDS_MODULE.getName());
        sunfireLog.setBizExtra2(ModuleEnum.KDS_MODULE.getDesc());
        sunfireLog.setBizExtra1(String.valueOf(retryCount));
        sunfireLog.setBizCategory("KposLanClient");
        sunfireLog.setBizProperty(RequestOriginEnum.KDS.getValue());
        return sunfireLog;
    }

    @Override
    public void onConnectionLost() {
        // Only marks the state and closes the channel; isClose stays false, so retries remain
        // allowed.
        connectionState = LanConnectionState.CONNECT_LOST;
        if (channel != null) {
            channel.close();
        }
    }

    @Override
    public void disconnect() {
        LoggerUtil.info(LOGGER, "KposLanSyncClient disconnected");
        // Setting isClose makes later onReconnect calls return without scheduling.
        isClose = true;
        connectionState = LanConnectionState.UN_CONNECTED;
        if (channel != null) {
            channel.close();
        }
        if (group != null) {
            // Releases the single worker thread created in init.
            group.shutdownGracefully();
        }
    }

    @Override
    public boolean checkConnect() {
        // Reads the tracked state rather than probing the socket.
        return LanConnectionState.CONNECTED.equals(connectionState);
    }

    /**
     * 订阅消息
     *
     * @param topic
     */
    @Override
    public void subscribe(String topic, KposSubscribeListener listener) {
        // Delegates to the shared message handler, so subscribing works before connect and carries
        // over across reconnects.
        clientMessageHandler.subscribe(topic, listener);
    }


    /**
     * UN_CONNECTED is both the initial state and the state after disconnect; CONNECT_LOST follows
     * a failed attempt or a lost connection and lets connect try again.
     */
    public enum LanConnectionState {
        UN_CONNECTED, CONNECTED, CONNECTING, CONNECT_LOST

    }
}
