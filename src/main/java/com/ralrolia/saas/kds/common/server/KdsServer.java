/*
 * Starts and stops one Netty TCP server on a given port. start builds a boss group that accepts
 * connections, a worker group for socket I/O and a 30-thread business executor. It then hands the
 * executor and the BizHandlerManager to one of two channel initializers chosen by isLangServer.
 * shutdown closes the bound channel and gracefully stops every group that was created, and start
 * calls it itself when setup fails.
 */
package com.ralrolia.saas.kds.common.server;

import com.ralrolia.saas.kds.common.handler.BizHandlerManager;
import com.ralrolia.saas.kds.common.handler.BootstrapHandlerInitializer;
import com.ralrolia.saas.kds.common.handler.ShortBootstrapHandlerInitializer;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.PooledByteBufAllocator;
import io.netty.channel.Channel;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioChannelOption;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.util.concurrent.UnorderedThreadPoolEventExecutor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import lombok.NonNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KdsServer {

    private final static Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    /**
     * Thread count of the business executor handed to the channel initializer.
     */
    private final static int BUSINESS_POOL_SIZE = 30;

    private Channel channel;

    private ServerBootstrap serverBootstrap;

    private EventLoopGroup bossEventGroup;

    private EventLoopGroup workerEventGroup;

    private UnorderedThreadPoolEventExecutor businessGroup;

    private BizHandlerManager bizHandlerManager;

    private final int port;

    public KdsServer(BizHandlerManager bizHandlerManager, int port) {
        this.port = port;
        this.bizHandlerManager = bizHandlerManager;
    }

    /**
     * Returns once the port is bound and does not wait for the channel to close. On failure it
     * logs and returns normally, so the caller cannot tell failure apart by the return alone.
     */
    public void start(boolean isLangServer) {

        try {

            //根据当前是否局域网启动两套Netty服务，区分线程名称
            String bossName;
            String workerName;
            String businessName;

            // The prefixes only affect thread names, so threads of the two server variants in one
            // process can be told apart in thread dumps and logs.
            if (isLangServer) {
                bossName = "LANG_KDS_SERVER_BOSS_";
                workerName = "LANG_KDS_SERVER_WORKER_";
                businessName = "LANG_KDS_SERVER_BUSINESS_";
            } else {
                bossName = "SHORT_KDS_SERVER_BOSS_";
                workerName = "SHORT_KDS_SERVER_WORKER_";
                businessName = "SHORT_KDS_SERVER_BUSINESS_";
            }

            serverBootstrap = new ServerBootstrap();

            serverBootstrap.channel(NioServerSocketChannel.class);
            // Length of the queue of pending connections requested from the OS.
            serverBootstrap.option(NioChannelOption.SO_BACKLOG, 1024);
            if (isLangServer) {
                // Only the lang variant turns on TCP keepalive for accepted sockets.
                serverBootstrap.childOption(NioChannelOption.SO_KEEPALIVE, true);
            }

            serverBootstrap.childOption(ChannelOption.SO_REUSEADDR, true);
            serverBootstrap.childOption(ChannelOption.TCP_NODELAY, true);
            serverBootstrap.childOption(ChannelOption.ALLOCATOR, PooledByteBufAllocator.DEFAULT);

            // Zero lets Netty pick its default number of event loop threads. Thread names come out
            // as the prefix plus 1, 2, 3 and so on.
            bossEventGroup = new NioEventLoopGroup(0, new ThreadFactory() {
                private final AtomicInteger index = new AtomicInteger(0);

                @Override
                public Thread newThread(@NonNull Runnable runnable) {
                    return new Thread(runnable, bossName + index.incrementAndGet());
                }
            });

            workerEventGroup = new NioEventLoopGroup(0, new ThreadFactory() {
                private final AtomicInteger index = new AtomicInteger(0);

                @Override
                public Thread newThread(@NonNull Runnable runnable) {
                    return new Thread(runnable, workerName + index.incrementAndGet());
                }
            });

            businessGroup = new UnorderedThreadPoolEventExecutor(BUSINESS_POOL_SIZE, new ThreadFactory() {
                private final AtomicInteger index = new AtomicInteger(0);

                @Override
                public Thread newThread(@NonNull Runnable runnable) {
                    return new Thread(runnable, businessName + index.incrementAndGet());
                }
            });

            serverBootstrap.group(bossEventGroup, workerEventGroup);

            if (isLangServer) {
                serverBootstrap.childHandler(new BootstrapHandlerInitializer(businessGroup, bizHandlerManager));
            } else {
                serverBootstrap.childHandler(new ShortBootstrapHandlerInitializer(businessGroup, bizHandlerManager));
            }

            // sync blocks until the bind completes and rethrows a bind failure, such as a port
            // already in use, into the catch below.
            channel = serverBootstrap.bind(port).sync().channel();

            LoggerUtil.info(LOGGER, "server start success port:{0}!", port);
        } catch (Exception ex) {
            shutdown();
            LoggerUtil.error(ex, LOGGER, "server fail port:{0}!", port);
        }

    }

    public void shutdown() {
        // The null checks are needed because start may fail before some fields were assigned.
        // shutdownGracefully returns without waiting for the groups to terminate.
        if (channel != null) {
            channel.close();
        }

        if (bossEventGroup != null) {
            bossEventGroup.shutdownGracefully();
        }

        if (workerEventGroup != null) {
            workerEventGroup.shutdownGracefully();
        }

        if (businessGroup != null) {
            businessGroup.shutdownGracefully();
        }

    }

}
