/*
 * A Netty-based LAN TCP client. connect blocks its caller on a latch until connect0 reports
 * success, finds the link already up, or sees the retry strategy give up, and then reports the
 * outcome to the listener on a single-thread executor. connect0 uses connectionState to stop
 * overlapping attempts, and its Netty listener schedules further attempts while the retry strategy
 * allows them. The reconnect handler in the pipeline calls back into onReconnect and
 * onConnectionLost. Sending, calling and unsubscribing need the CONNECTED state and all go through
 * the one shared ClientMessageHandler.
 */
package com.ralrolia.saas.pos.lan.client;

import com.ralrolia.saas.pos.lan.LanThreadFactory;
import com.ralrolia.saas.pos.lan.TCPAddress;
import com.ralrolia.saas.pos.lan.handler.LengthFrameDecoder;
import com.ralrolia.saas.pos.lan.handler.MessageDecoder;
import com.ralrolia.saas.pos.lan.handler.MessageEncoder;
import com.ralrolia.saas.pos.lan.handler.client.ClientHeartbeatHandler;
import com.ralrolia.saas.pos.lan.handler.client.ClientHeartbeatProducer;
import com.ralrolia.saas.pos.lan.handler.client.ClientMessageHandler;
import com.ralrolia.saas.pos.lan.handler.client.ClientReconnectHandler;
import com.ralrolia.saas.pos.lan.listener.ActionListener;
import com.ralrolia.saas.pos.lan.listener.SubscribeListener;
import com.ralrolia.saas.pos.lan.log.LanLogUtil;
import com.ralrolia.saas.pos.lan.log.SunfireLogUtil;
import com.ralrolia.saas.pos.lan.message.ConnInfoMessage;
import com.ralrolia.saas.pos.lan.message.Message;
import com.ralrolia.saas.pos.lan.message.MessageType;
import com.ralrolia.saas.pos.lan.server.ConnectionMsg;
import com.ralrolia.saas.pos.lan.strategy.RetryStrategy;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 功能描述：代表一个client
 *
 */
public class TCPClient implements ILanClient, ClientReconnectHandler.ReconnectListener, ClientReconnectHandler.OnConnectionLostListener {
    private final String TAG = "TCPClient";
    private TCPAddress tcpAddress;
    private Bootstrap bootstrap;
    private ChannelFuture connectFuture;
    private NioEventLoopGroup group;
    /**
     * Shared by connect and connect0: connect0 counts it down on success, when already connected,
     * or when retries run out. connect only replaces it once it has been released, so concurrent
     * callers wait on the same latch.
     */
    private CountDownLatch countDownLatch;
    /**
     * Result of the latest attempt, read by connect after the latch opens to choose between
     * onSuccess and onFailure.
     */
    private final AtomicBoolean connectSuccess = new AtomicBoolean();
    private ClientHeartbeatHandler clientHeartbeatHandler;

    private ClientMessageHandler clientMessageHandler;

    private ClientReconnectHandler reconnectHandler;
    private ClientCallback clientCallback;

    private ConnectConfig connectConfig;

    /**
     * Volatile because Netty event-loop threads, executor threads and caller threads all read and
     * write it, some of them outside the object lock.
     */
    private volatile ConnectionState connectionState = ConnectionState.UN_CONNECTED;

    private RetryStrategy retryStrategy;

    /**
     * One worker with an unbounded queue, so callbacks run off the event loop and strictly in the
     * order they were submitted.
     */
    private final Executor executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(), new LanThreadFactory("client"));

    /**
     * Counts retries since the last success; it is reported in success and failure logs and
     * cleared after a successful connect.
     */
    private AtomicInteger retryCount = new AtomicInteger(0);

    /**
     * Builds the event loop group, the handlers and the bootstrap right away, so connect does not
     * have to build them.
     */
    public TCPClient(ClientCallback clientCallback, ConnectConfig connectConfig) {
        this.clientCallback = clientCallback;
        this.connectConfig = connectConfig;
        this.tcpAddress = connectConfig.getAddress();
        initConnectConfig();
        retryStrategy = connectConfig.getReconnectStrategy();
    }

    /**
     * Leaves the config and callback null, so connect throws IllegalArgumentException until both
     * setters have been called; the bootstrap is then built lazily inside connect.
     */
    @Deprecated
    public TCPClient() {
    }

    @Deprecated
    public void setClientCallback(ClientCallback clientCallback) {
        this.clientCallback = clientCallback;
    }

    /**
     * Does not rebuild an existing bootstrap, so the handlers and the connect timeout already
     * built keep the earlier config's values.
     */
    @Deprecated
    public void setConnectConfig(ConnectConfig connectConfig) {
        this.connectConfig = connectConfig;
        this.tcpAddress = connectConfig.getAddress();
    }

    public ConnectionState getConnectionState() {
        return connectionState;
    }

    public TCPAddress getTcpAddress() {
        return tcpAddress;
    }

    @Override
    public void connect(final ActionListener listener) {
        if (connectConfig == null) {
            throw new IllegalArgumentException("connectConfig isNull,need setConnectConfig first");
        }

        if (clientCallback == null) {
            throw new IllegalArgumentException("clientCallback isNull,need setClientCallback first");
        }

        final CountDownLatch latch;
        synchronized (this) {
            // Reports success at once, even while a CONNECTING attempt could still fail, and does
            // not wait on the latch.
            if (connectionState == ConnectionState.CONNECTED || connectionState == ConnectionState.CONNECTING) {
                if (listener != null) {
                    listener.onSuccess();
                }
                clientCallback.onConnected();
                return;
            }
            // Only true on the deprecated constructor path, where nothing was built yet.
            if (bootstrap == null) {
                initConnectConfig();
                retryStrategy = connectConfig.getReconnectStrategy();
            }

            // A new latch unless one is still pending, which concurrent calls then share.
            // connect0 releases it on success, when already connected, or when the retry
            // strategy gives up. The call blocks until one of these happens.
            if (countDownLatch == null || countDownLatch.getCount() == 0) {
                countDownLatch = new CountDownLatch(1);
            }
            latch = countDownLatch;
            // connect0 is synchronized on the same object, so calling it while holding this lock
            // is reentrant.
            connect0(false);
        }
        try {
            // Waiting happens outside the synchronized block so that retries scheduled by
            // connect0, which need the lock, can run in the meantime.
            latch.await();
            // On success, connect0 queues its subscribe-and-notify task before releasing the
            // latch, so on the single executor thread that task always runs before this listener
            // notification.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (listener == null) {
                        return;
                    }
                    if (connectSuccess.get()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailure(new Exception("连接失败"));
                    }
                }
            });
        } catch (InterruptedException e) {
            // If the wait is interrupted, the listener is never notified.
            e.printStackTrace();
        }
    }

    /**
     * 初始化conn个config
     */
    private void initConnectConfig() {
        // The heartbeat, message and reconnect handler instances are shared by every channel this
        // bootstrap creates, while the producer and the codecs are created again for each channel.
        group = new NioEventLoopGroup(new LanThreadFactory("client-nio"));
        reconnectHandler = new ClientReconnectHandler(this, this, connectConfig.getReconnectStrategy());
        clientMessageHandler = new ClientMessageHandler(connectConfig.getTcpTimeoutMillis(), clientCallback);
        clientHeartbeatHandler = new ClientHeartbeatHandler();
        bootstrap = new Bootstrap()
                .group(group)
                .channel(NioSocketChannel.class)
                .option(ChannelOption.SO_KEEPALIVE, true)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, connectConfig.getTcpTimeoutMillis())
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new ClientHeartbeatProducer(connectConfig.getHeartbeatIntervalMillis()));
                        // Inbound bytes are framed, then decoded into Message objects before they
                        // reach the heartbeat, message and reconnect handlers; outbound messages
                        // written from those handlers pass through MessageEncoder.
                        ch.pipeline().addLast(new LengthFrameDecoder());
                        ch.pipeline().addLast(new MessageEncoder());
                        ch.pipeline().addLast(new MessageDecoder());
                        ch.pipeline().addLast(clientHeartbeatHandler);
                        ch.pipeline().addLast(clientMessageHandler);
                        ch.pipeline().addLast(reconnectHandler);
                    }
                });
    }

    /**
     * 建立与host：port的TCP长连接
     */
    private synchronized void connect0(final boolean reconnect) {
        // The attempt already in flight will release the latch itself, so this returns without
        // touching it.
        if (connectionState == ConnectionState.CONNECTING) { //目前有一个未完成的连接
            return;
        }
        if (connectionState == ConnectionState.CONNECTED) {
            connectSuccess.set(true);
            countDownLatch.countDown();
            return;
        }
        // Set before the asynchronous connect starts, so any re-entry during the attempt returns
        // at the first check.
        connectionState = ConnectionState.CONNECTING;
        LanLogUtil.info(TAG, "connect0:" + tcpAddress + " " + this);
        connectFuture = bootstrap.connect(tcpAddress.getHost(), tcpAddress.getPort());
        connectFuture.addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture channelFuture) {
                if (channelFuture.isSuccess()) {
                    LanLogUtil.info(TAG, "connect success!" + TCPClient.this);
                    LanLogUtil.info(TAG, "onConnect success info: " + Thread.currentThread().getName() + Thread.currentThread().hashCode()
                            + channelFuture.channel().localAddress() + " :r " + channelFuture.channel().remoteAddress() + " " + TCPClient.this);
                    // The state must be CONNECTED before the queued task reaches preHandler,
                    // because its checkState would otherwise throw.
                    connectSuccess.set(true);
                    retryStrategy.reset();
                    connectionState = ConnectionState.CONNECTED;
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                clientMessageHandler.subscribeMessageFromServer();
                                clientCallback.onConnected();
                            } catch (Exception e) {
                                // A failure to subscribe or notify is only logged, and the
                                // ConnInfoMessage below is still sent.
                                LanLogUtil.info(TAG, "TCPClient subscribeMessageFromServer exception!");
                            }
                            if (connectConfig.isOpenSls()) {
                                SunfireLogUtil.clientConnect(connectConfig, retryCount.get(), true, "", "lan client connect successfully!");
                            }
                            // Cleared only after being logged, so the success log carries the
                            // number of retries that led to it.
                            retryCount.set(0);
                            try {
                                ConnectionMsg connectionMsg = new ConnectionMsg(connectConfig.getName(), connectConfig.getDeviceId(), connectConfig.getType(), connectConfig.getHeartbeatIntervalMillis());
                                preHandler(new ConnInfoMessage(connectionMsg));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    // Released after the task is queued, which keeps the executor order described
                    // in connect.
                    countDownLatch.countDown();
                } else {
                    LanLogUtil.info(TAG, "connect fail!" + TCPClient.this + " " + this);
                    connectSuccess.set(false);
                    // This also clears CONNECTING, so the scheduled connect0 gets past its first
                    // check; the reconnect flag decides whether a failure reads as lost or as
                    // never connected.
                    connectionState = reconnect ? ConnectionState.CONNECT_LOST : ConnectionState.UN_CONNECTED;
                    // retryCount is incremented after this check, so the failures logged have
                    // counts 0 to 4, which is the first five failed attempts in a row.
                    if (retryCount.get() < 5 && connectConfig.isOpenSls()) {
                        SunfireLogUtil.clientConnect(connectConfig, retryCount.get(), false, "", "lan client connect failed!");
                    }
                    try {
                        if (retryStrategy.canRetry()) {
                            retryStrategy.beforeRetry();
                            retryCount.incrementAndGet();
                            // The delay is zero, so any waiting between attempts is left to
                            // beforeRetry; the retry runs as a new event-loop task and takes the
                            // object lock in connect0.
                            channelFuture.channel().eventLoop().schedule(new Runnable() {
                                @Override
                                public void run() {
                                    connect0(reconnect);
                                }
                            }, 0, TimeUnit.SECONDS);
                        } else {
                            // connectSuccess is already false, so a waiting connect reports
                            // failure; on the reconnect path the latch may already be at zero, and
                            // counting it down again has no effect.
                            retryStrategy.reset();
                            countDownLatch.countDown();
                        }
                    } catch (Exception e) {
                        // An exception from the strategy is only logged here; no retry is
                        // scheduled and the latch is not counted down.
                        LanLogUtil.error(TAG, "connect fail and reConnect Exception:" + e.getMessage());
                    }
                }
            }
        });
    }

    private void checkState() {
        // The IllegalStateException message is the name of the current state.
        if (connectionState != ConnectionState.CONNECTED) {
            throw new IllegalStateException(connectionState.name());
        }
    }

    /**
     * 断开
     */
    @Override
    public synchronized void disConnect(ActionListener listener) {
        try {
            if (connectFuture != null) {
                // Closes the channel from the most recent connect attempt and waits; the event
                // loop group stays alive, so connect can be called again.
                connectFuture.channel().close().awaitUninterruptibly();
            }
            connectionState = ConnectionState.UN_CONNECTED;

            if (listener != null) {
                listener.onSuccess();
            }
            if (connectConfig.isOpenSls()) {
                SunfireLogUtil.clientDisConnect(connectConfig, true, "", "lan disConnect connect Success!");
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onFailure(e);
            }
            if (connectConfig.isOpenSls()) {
                SunfireLogUtil.clientDisConnect(connectConfig, false, e.getMessage(), "lan disConnect connect failed!");
            }
        }
    }

    /**
     * Releases the event-loop threads; the executor is left running.
     */
    public void shutDown() {
        if (group != null) {
            group.shutdownGracefully();
            group = null;
        }
        connectionState = ConnectionState.UN_CONNECTED;
    }

    @Override
    public void preHandler(Message message) {
        // An IllegalStateException from checkState reaches the caller, while send errors are only
        // printed.
        checkState();
        try {
            clientMessageHandler.sendMsg(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendMsg(Message msg, ActionListener listener) {
        checkState();
        try {
            // Success means only that sendMsg returned without throwing.
            clientMessageHandler.sendMsg(msg);
            if (listener != null) {
                listener.onSuccess();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onFailure(e);
            }
        }
    }

    @Override
    public Message call(String request) throws Exception {
        // Wraps the raw request as an API message; any handler exception propagates to the caller.
        checkState();
        return clientMessageHandler.call(new Message(MessageType.API, request));
    }

    @Override
    public void subscribe(ActionListener listener, SubscribeListener subscribeListener, String... topics) {
        if (topics == null || topics.length == 0) {
            if (listener != null) {
                listener.onFailure(new Exception("topics is null"));
            }
            return;
        }

        // There is no state check here, and once the topics are non-empty the listener is always
        // told onSuccess, even if subscribe threw.
        try {
            clientMessageHandler.subscribe(subscribeListener, topics);
        } catch (Exception e) {//未调用connect连接时，subscribe时，也同样添加订阅topic
            LanLogUtil.info(TAG, "subscribe Exception:" + this + " " + this);
        } finally {
            if (listener != null) {
                listener.onSuccess();
            }
        }
    }

    @Override
    public void unsubscribe(ActionListener listener, String... topics) {
        // An empty or null topic list is reported before the state check, so it fails through the
        // listener rather than throwing.
        if (topics == null || topics.length == 0) {
            if (listener != null) {
                listener.onFailure(new Exception("topics is null"));
            }
            return;
        }
        checkState();
        try {
            clientMessageHandler.unSubscribe(topics);
            if (listener != null) {
                listener.onSuccess();
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onFailure(e);
            }
        }
    }

    /**
     * Called by the reconnect handler; reconnect=true makes a failed attempt leave the state
     * CONNECT_LOST.
     */
    @Override
    public void onReconnect() {
        if (!retryStrategy.canRetry()) {
            return;
        }
        connect0(true);
    }

    /**
     * Left empty, so reconnect failures are not passed on to clientCallback.
     */
    @Override
    public void onReconnectFail(Exception e) {

    }

    @Override
    public void onConnectionLost() {
        // disConnect sets UN_CONNECTED, and the next line overwrites it so that callers see a lost
        // link rather than a requested disconnect.
        disConnect(null);
        connectionState = ConnectionState.CONNECT_LOST;
        if (clientCallback == null) {
            return;
        }
        // The callback runs on the executor, after any tasks queued before it.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                clientCallback.onConnectionLost(new Exception("连接中断"));
            }
        });
    }

    public void enableHeartBeat(boolean enable) {
        // Null only when the client was made with the deprecated constructor and has not connected
        // yet.
        if (clientHeartbeatHandler != null) {
            clientHeartbeatHandler.enableHeartBeat(enable);
        }
    }
}
