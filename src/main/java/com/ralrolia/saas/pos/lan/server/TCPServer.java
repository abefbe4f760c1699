/*
 * Netty-based LAN server that binds a TCP port and gives every accepted channel its own decoders
 * and encoder plus one shared ServerMessageHandler, which drives the caller's ServerHandler.
 * startServer or startServerSync has to run first, because it creates the event loop groups, the
 * handler and the bind future that stopServer, sendMsg and publishMsg read later. The other
 * operations hand their work to a bounded thread pool and report outcomes only through listeners.
 * startServer keeps one pool thread blocked for the whole life of the server.
 */
package com.ralrolia.saas.pos.lan.server;

import com.ralrolia.saas.pos.lan.LanThreadFactory;
import com.ralrolia.saas.pos.lan.PublishException;
import com.ralrolia.saas.pos.lan.handler.LengthFrameDecoder;
import com.ralrolia.saas.pos.lan.handler.MessageDecoder;
import com.ralrolia.saas.pos.lan.handler.MessageEncoder;
import com.ralrolia.saas.pos.lan.handler.server.ServerMessageHandler;
import com.ralrolia.saas.pos.lan.listener.ActionListener;
import com.ralrolia.saas.pos.lan.listener.PublishActionListener;
import com.ralrolia.saas.pos.lan.log.LanLogUtil;
import com.ralrolia.saas.pos.lan.log.SunfireLogUtil;
import com.ralrolia.saas.pos.lan.message.Message;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class TCPServer implements ILanServer {
    private final String TAG = "TCPServer";

    /**
     * One instance is added to every accepted channel's pipeline, so it sees all client
     * connections.
     */
    private ServerMessageHandler serverMessageHandler;
    private EventLoopGroup bossGroup;
    private EventLoopGroup workerGroup;
    /**
     * Bind result whose channel is the listening socket; stopServer closes it.
     */
    private ChannelFuture channelFuture;

    /**
     * Pool with 4 core threads, at most 8 threads, extra threads ended after 300 s idle, and a
     * queue of 2000. New tasks first start core threads, then fill the queue, then add threads up
     * to 8. With 8 threads busy and 2000 tasks queued, the next execute call throws
     * RejectedExecutionException from AbortPolicy to the caller instead of reaching the listener.
     */
    private ExecutorService handExecutors = new ThreadPoolExecutor(4, 8, 300,
            TimeUnit.SECONDS, new LinkedBlockingDeque<>(2000),
            new LanThreadFactory("server"), new ThreadPoolExecutor.AbortPolicy());

    @Override
    public void startServer(final ServerConfig serverConfig, final ServerHandler serverHandler, final ActionListener listener) {
        // The whole start runs on a pool thread, so this call returns at once and the result
        // arrives only through the listener.
        handExecutors.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    bossGroup = new NioEventLoopGroup(new LanThreadFactory("server-boss-nio"));
                    workerGroup = new NioEventLoopGroup(new LanThreadFactory("server-worker-nio"));
                    // The wrapper, the TCP timeout and the ACK flag are fixed here for the life of
                    // this server.
                    serverMessageHandler = new ServerMessageHandler(
                            new ServerHandlerWrapper(serverHandler),
                            serverConfig.getTcpTimeoutMillis(), serverConfig.isVerifyACK());
                    ServerBootstrap b = new ServerBootstrap();
                    // CONNECT_TIMEOUT_MILLIS and a backlog of 128 pending connections apply to the
                    // listening channel, while TCP keepalive applies to each accepted child
                    // socket.
                    b.group(bossGroup, workerGroup)
                            .channel(NioServerSocketChannel.class)
                            .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, serverConfig.getTcpTimeoutMillis())
                            .childHandler(new ChannelInitializer<SocketChannel>() {
                                @Override
                                protected void initChannel(SocketChannel ch) throws Exception {
                                    // Netty calls inbound handlers in the order added and outbound
                                    // handlers in reverse order. The decoders and the encoder are
                                    // new for each channel, while serverMessageHandler is the
                                    // single shared instance.
                                    ch.pipeline().addLast(new LengthFrameDecoder());
                                    ch.pipeline().addLast(new MessageEncoder());
                                    ch.pipeline().addLast(new MessageDecoder());
                                    ch.pipeline().addLast(serverMessageHandler);
                                }
                            })
                            .option(ChannelOption.SO_BACKLOG, 128)
                            .childOption(ChannelOption.SO_KEEPALIVE, true);
                    // sync blocks until the bind finishes and rethrows a bind failure, such as a
                    // port already in use, into the catch below.
                    channelFuture = b.bind(serverConfig.getPort()).sync();

                    if (listener != null) {
                        listener.onSuccess();
                    }
                    SunfireLogUtil.serverStart(serverConfig, true, "", "lan startServer successfully!");

                    LanLogUtil.info(TAG, "lan: TCPServer bind success");
                    // Blocks this pool thread until the listening channel closes, normally through
                    // stopServer; only then does the finally block run.
                    channelFuture.channel().closeFuture().sync();
                } catch (Exception e) {
                    if (listener != null) {
                        listener.onFailure(e);
                    }
                    SunfireLogUtil.serverStart(serverConfig, false, e.getMessage(), "lan startServer failed!");
                } finally {
                    // Runs after both a failed bind and a normal close, so the event loop threads
                    // are released in either case.
                    workerGroup.shutdownGracefully();
                    bossGroup.shutdownGracefully();
                }
            }
        });
    }

    /**
     * Builds the same pipeline as startServer, but on the calling thread, and returns as soon as
     * the bind finishes, leaving the server running in the background. The groups here use Netty's
     * default thread factory.
     */
    @Override
    public void startServerSync(final ServerConfig serverConfig, final ServerHandler serverHandler, final ActionListener listener) {
        bossGroup = new NioEventLoopGroup();
        workerGroup = new NioEventLoopGroup();
        serverMessageHandler = new ServerMessageHandler(new ServerHandlerWrapper(serverHandler),
                serverConfig.getTcpTimeoutMillis(), serverConfig.isVerifyACK());
        ServerBootstrap b = new ServerBootstrap();
        b.group(bossGroup, workerGroup)
                .channel(NioServerSocketChannel.class)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, serverConfig.getTcpTimeoutMillis())
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) throws Exception {
                        ch.pipeline().addLast(new LengthFrameDecoder());
                        ch.pipeline().addLast(new MessageEncoder());
                        ch.pipeline().addLast(new MessageDecoder());
                        ch.pipeline().addLast(serverMessageHandler);
                    }
                })
                .option(ChannelOption.SO_BACKLOG, 128)
                .childOption(ChannelOption.SO_KEEPALIVE, true);

        try {
            channelFuture = b.bind(serverConfig.getPort()).sync();
            if (listener != null) {
                listener.onSuccess();
            }
            SunfireLogUtil.serverStart(serverConfig, true, "", "lan startServerSync successfully!");

            LanLogUtil.info(TAG, "lan: TCPServer bind success");
        } catch (Exception e) {
            if (listener != null) {
                listener.onFailure(e);
            }
            SunfireLogUtil.serverStart(serverConfig, false, e.getMessage(), "lan startServerSync failed!");
        } finally {
            // Shutdown of the event loops is left to a JVM shutdown hook, registered whether the
            // bind succeeded or failed; each call adds one more hook.
            Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
                @Override
                public void run() {
                    workerGroup.shutdownGracefully();
                    bossGroup.shutdownGracefully();
                }
            }));
        }
    }

    /**
     * On a pool thread, closes the listening channel and then both event loop groups, waiting for
     * each in turn, and only then reports success. If no start has bound yet, the resulting
     * NullPointerException is caught and reported through onFailure.
     */
    @Override
    public void stopServer(final ActionListener listener) {
        LanLogUtil.info(TAG, "lan: TCPServer stopServer()");
        handExecutors.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Closing the listening channel also wakes the startServer thread waiting on
                    // closeFuture, which then runs its own shutdown.
                    channelFuture.channel().close().sync();
                    bossGroup.shutdownGracefully().sync();
                    workerGroup.shutdownGracefully().sync();
                    if (listener != null) {
                        listener.onSuccess();
                    }
                } catch (Exception e) {
                    if (listener != null) {
                        listener.onFailure(e);
                    }
                }
            }
        });
    }

    /**
     * Queues the send on the pool, and the cast requires a TCPConnection. Success is reported once
     * ServerMessageHandler.sendMsg returns; an InterruptedException or TimeoutException is logged
     * and passed to onFailure.
     */
    @Override
    public void sendMsg(final Connection conn, final Message msg, final ActionListener listener) {
        handExecutors.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    serverMessageHandler.sendMsg((TCPConnection) conn, msg);
                    if (listener != null) {
                        listener.onSuccess();
                    }
                } catch (InterruptedException | TimeoutException e) {
                    LanLogUtil.info(TAG, "lan: TCPServer sendMsg() Exception: " + e.getMessage());
                    if (listener != null) {
                        listener.onFailure(e);
                    }
                }
            }
        });
    }

    /**
     * PublishException from ServerMessageHandler.publishMsg is caught on the pool thread and
     * handed to the listener, so this method does not throw it even though the interface allows
     * it.
     */
    @Override
    public void publishMsg(String topic, String messageBody, PublishActionListener listener) {
        handExecutors.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    serverMessageHandler.publishMsg(topic, messageBody);
                    if (listener != null) {
                        listener.onSuccess();
                    }
                } catch (PublishException e) {
                    LanLogUtil.info(TAG, "lan: TCPServer publishMsg() Exception: " + e.getMessage());
                    if (listener != null) {
                        listener.onFailure(e);
                    }
                }
            }
        });
    }

    /**
     * Returns null until a start method has run.
     */
    public ServerMessageHandler getServerMessageHandler() {
        return serverMessageHandler;
    }
}
