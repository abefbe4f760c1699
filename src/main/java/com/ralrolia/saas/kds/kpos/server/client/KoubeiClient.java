/*
 * Runs a Netty TCP client bound to one host and port, with its own single-thread NIO event loop
 * group. The constructor builds the bootstrap and channel pipeline. connect() blocks until the
 * channel is up, and sendMessage connects lazily, then hands the message to SyncDispatcherHandler,
 * which produces the reply. When a channel goes inactive, ReconnectHandler calls the listener
 * below, which asks the RetryPolicy for permission and a delay and schedules a non-blocking
 * reconnect on the event loop. A failed attempt fires channelInactive again, so retries continue
 * until the policy refuses or disconnect() sets isClose. Connect and send both lock on the
 * bootstrap.
 */
package com.ralrolia.saas.kds.kpos.server.client;

import com.ralrolia.saas.kds.kpos.server.DefaultRetryPolicy;
import com.ralrolia.saas.kds.kpos.server.RetryPolicy;
import com.ralrolia.saas.kds.kpos.server.codec.LengthFrameDecoder;
import com.ralrolia.saas.kds.kpos.server.codec.MessageDecoder;
import com.ralrolia.saas.kds.kpos.server.codec.MessageEncoder;
import com.ralrolia.saas.kds.kpos.server.enums.ServerMessageTypeEnum;
import com.ralrolia.saas.kds.kpos.server.exception.ConnectException;
import com.ralrolia.saas.kds.kpos.server.handler.ClientIdleCheckHandler;
import com.ralrolia.saas.kds.kpos.server.handler.KeepaliveHandler;
import com.ralrolia.saas.kds.kpos.server.handler.ReconnectHandler;
import com.ralrolia.saas.kds.kpos.server.handler.ReconnectListener;
import com.ralrolia.saas.kds.kpos.server.model.ServerMessage;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.PooledByteBufAllocator;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoop;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.logging.LoggingHandler;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Netty客户端，提供connect与sendMessage功能
 */
public class KoubeiClient {

    private static final Logger LOGGER = LoggerFactory.getLogger(KoubeiClient.class);

    private String host;
    private int port;
    private Bootstrap bootstrap;
    /**
     * Written by the caller thread in connect() and by the event loop after a reconnect, hence
     * volatile.
     */
    private volatile Channel channel;
    private SyncDispatcherHandler dispatcherHandler;
    private EventLoopGroup group;
    private int connectTimeout = DEFAULT_CONNECT_TIMEOUT;
    private int readTimeout = 10000;
    private int writeTimeout = 10000;
    private int soRcvbuf;
    private byte[] header;
    private RetryPolicy retry;
    /** 标识client是否被关闭 **/
    private volatile boolean isClose;
    /**
     * Read in initChannel each time a channel is created, so a change applies to connections made
     * afterwards.
     */
    private long pingInterval = 10000;
    private boolean loggerFlag = false;

    private static final int DEFAULT_CONNECT_TIMEOUT = 10000;

    public KoubeiClient(String host, int port) {
        this(host, port, DEFAULT_CONNECT_TIMEOUT, 0, ServerMessage.DEFAULT_HEADER);
    }

    public KoubeiClient(String host, int port, int connectTimeout, int soRcvbuf, byte[] header) {
        // Default policy: effectively unlimited retries, with the delay capped at 20000 ms; retry
        // 3 waits 6000 ms, and retry 10 or later waits 20000 ms.
        this(host, port, connectTimeout, soRcvbuf, header, new DefaultRetryPolicy(Integer.MAX_VALUE, 20000));
    }

    public KoubeiClient(String host, int port, int connectTimeout, int soRcvbuf, byte[] header, RetryPolicy retry) {
        this.host = host;
        this.port = port;
        this.connectTimeout = connectTimeout;
        this.soRcvbuf = soRcvbuf;
        this.retry = retry;
        this.header = header;
        // The event loop group and bootstrap are created here, so every constructed client must be
        // disconnected to release its group.
        init();
    }

    public void disconnect() {
        if (loggerFlag) {
            LoggerUtil.info(LOGGER, "disconnected: server stop");
        }
        // Set before the channel is closed, so the inactive event caused by the close finds
        // isClose true and schedules no reconnect.
        isClose = true;
        if (channel != null) {
            channel.close();
        }
        if (group != null) {
            // Once the group is shut down it takes no new work, so connecting again with this
            // instance fails.
            group.shutdownGracefully();
        }
    }

    public void connect() {
        // Shares the bootstrap monitor with sendMessage, so a send never overlaps a connect.
        synchronized (bootstrap) {
            try {
                // Re-applies the timeout, so a setConnectTimeout call made after construction
                // applies here, and the same bootstrap option is then used by later reconnects.
                bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, connectTimeout);
                // sync() blocks the caller until the connect succeeds, fails, or hits the connect
                // timeout.
                ChannelFuture channelFuture = bootstrap.connect(host, port).sync();
                channel = channelFuture.channel();
            } catch (Exception e) {
                throw new ConnectException("client connect time out", e);
            }
        }
    }

    private void init() {
        try {
            group = getEventLoopGroup(1,"client-worker");
            bootstrap = new Bootstrap();
            bootstrap.option(ChannelOption.ALLOCATOR, PooledByteBufAllocator.DEFAULT);
            bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, connectTimeout);
            bootstrap.option(ChannelOption.TCP_NODELAY, true);
            // SO_RCVBUF is set only for positive values; the short constructor passes 0, which
            // keeps the system default.
            if (soRcvbuf > 0) {
                bootstrap.option(ChannelOption.SO_RCVBUF, soRcvbuf);
            }
            // This one dispatcher instance is added to every channel the bootstrap creates,
            // reconnected ones included.
            dispatcherHandler = new SyncDispatcherHandler(this);

            final ReconnectHandler reconnectHandler = new ReconnectHandler(new ReconnectListener() {

                @Override
                public void connect(final ChannelHandlerContext ctx, final int retries) {
                    // 不允许再次重连
                    if (isClose || retry == null || !retry.allowRetry(retries)) {
                        return;
                    }

                    // The delay comes from the policy for this retry count; with the default
                    // policy, retries 4 waits 8000 ms.
                    final long sleepTimeMs = retry.getSleepTimeMs(retries);
                    LoggerUtil.info(LOGGER, "Try to reconnect to the server after {0}ms. Retry count: {1}.",
                            sleepTimeMs, retries);
                    // The reconnect is scheduled on the channel's own event loop instead of
                    // sleeping, because blocking there would stall all I/O of the group.
                    final EventLoop eventLoop = ctx.channel().eventLoop();
                    eventLoop.schedule(new Runnable() {
                        @Override
                        public void run() {
                            LoggerUtil.info(LOGGER, "Reconnecting ...");
                            // The event loop must not block, so the connect completes through listeners.
                            bootstrap.connect(host, port).addListener(new ChannelFutureListener() {
                                @Override
                                public void operationComplete(ChannelFuture future) {
                                    // On success the new channel replaces the old one for
                                    // sendMessage; failure is handled by the connection listener
                                    // added next.
                                    if (future.isSuccess()) {
                                        channel = future.channel();
                                    }
                                }
                            }).addListener(getConnectionListener());
                        }
                    }, sleepTimeMs, TimeUnit.MILLISECONDS);
                }

            });

            final Class<? extends SocketChannel> channelClass = getChannelClass();
            bootstrap.group(group).channel(channelClass).handler(new ChannelInitializer<Channel>() {
                @Override
                protected void initChannel(Channel ch) {
                    // Inbound bytes pass through reconnect and idle handling, then
                    // LengthFrameDecoder before MessageDecoder so the decoder sees whole frames,
                    // then keepalive, then the dispatcher; outbound messages pass through
                    // MessageEncoder.
                    ChannelPipeline pipeline = ch.pipeline();
                    pipeline.addLast(reconnectHandler);
                    pipeline.addLast(new ClientIdleCheckHandler(pingInterval));
                    pipeline.addLast(new LengthFrameDecoder());
                    pipeline.addLast(new MessageEncoder());
                    pipeline.addLast(new MessageDecoder());
                    if (loggerFlag) {
                        pipeline.addLast(new LoggingHandler());
                    }
                    pipeline.addLast(new KeepaliveHandler());
                    pipeline.addLast(dispatcherHandler);
                }
            });
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "netty client fail port:{0}!", port);
            // The exception is rethrown, so a failure here aborts the constructor.
            throw e;
        }
    }

    private Class<? extends SocketChannel> getChannelClass() {
        return NioSocketChannel.class;
    }

    private EventLoopGroup getEventLoopGroup(int nThreads, String poolName) {
        return new NioEventLoopGroup(nThreads, new DefaultThreadFactory(poolName));
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }

    public void setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    public RetryPolicy getRetry() {
        return retry;
    }

    /**
     * The reconnect listener reads this field on each disconnect, so a new policy applies from the
     * next reconnect.
     */
    public void setRetry(RetryPolicy retry) {
        this.retry = retry;
    }

    public long getPingInterval() {
        return pingInterval;
    }

    public void setPingInterval(long pingInterval) {
        this.pingInterval = pingInterval;
    }

    public int getSoRcvbuf() {
        return soRcvbuf;
    }

    /**
     * soRcvbuf is read only in init, so a change made after construction does not reach the
     * bootstrap.
     */
    public void setSoRcvbuf(int soRcvbuf) {
        this.soRcvbuf = soRcvbuf;

    }

    /**
     * Connects lazily on first use and lets a ConnectException propagate; a channel that is not
     * active, such as one waiting for a scheduled reconnect, fails with a RuntimeException instead
     * of waiting.
     */
    public ServerMessage sendMessage(ServerMessage message) {
        synchronized (bootstrap) {
            if (channel == null) {
                connect();
            }
            if (!channel.isActive()) {
                throw new RuntimeException("client connect error");
            }
            if (message.getType() == null) {
                message.setType(ServerMessageTypeEnum.API);

            }
            // The dispatcher runs inside the bootstrap lock, so a client handles one request at a
            // time.
            return dispatcherHandler.sendMessage(message);
        }
    }

    private ChannelFutureListener getConnectionListener() {
        return new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) throws Exception {
                // After disconnect(), failed attempts are ignored, which ends the retry loop.
                if (isClose) {
                    return;
                }
                if (!future.isSuccess()) {
                    // A failed attempt is reported as channelInactive on its pipeline, so
                    // ReconnectHandler treats it as a disconnect and asks the listener for the
                    // next retry.
                    future.channel().pipeline().fireChannelInactive();
                }
            }
        };
    }
}
