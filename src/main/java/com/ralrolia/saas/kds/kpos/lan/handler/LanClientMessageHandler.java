/*
 * Keeps topic subscriptions for one client connection, sends TOPIC_SUB requests and matches them
 * to ACK_TOPIC_SUB replies, then acknowledges each incoming TOPIC_MSG and hands its body to the
 * topic's listener. The context saved in channelRegistered is shared by subscribe, refreshTopic
 * and the retry path. Each subscription request owns a ChannelPromise keyed by message id. A
 * matching ack, a 50 s watcher on the worker pool or a failed write completes that promise. A
 * failure schedules a fresh attempt 20 s later. subscribe called before the channel is active only
 * records the listener, and refreshTopic later sends all recorded topics.
 */
package com.ralrolia.saas.kds.kpos.lan.handler;

import com.ralrolia.saas.kds.common.executor.ThreadFactoryBuilder;
import com.ralrolia.saas.kds.kpos.lan.KposSubscribeListener;
import com.ralrolia.saas.kds.kpos.lan.message.LanMessage;
import com.ralrolia.saas.kds.kpos.lan.message.LanMessageHelper;
import com.ralrolia.saas.kds.kpos.lan.message.LanMessageType;
import com.ralrolia.saas.kds.kpos.lan.message.LanTopicMessage;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.pos.common.trace.executor.EagleEyeThreadPoolExecutor;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.channel.SimpleChannelInboundHandler;

import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Because the handler is shareable, the single ctx field holds the context of whichever channel
 * registered most recently.
 */
@ChannelHandler.Sharable
public class LanClientMessageHandler extends SimpleChannelInboundHandler<LanMessage> {

    private static final Logger LOGGER = LoggerFactory.getLogger("LAN_LOGGER");

    /**
     * Null until channelRegistered runs; subscribeTopic throws while it is null, and sendSubscribe
     * returns silently.
     */
    private ChannelHandlerContext ctx;

    /**
     * Topic to listener. A second subscribe for the same topic is ignored, so the first listener
     * stays.
     */
    private final Map<String, KposSubscribeListener> subscriptionMap = new ConcurrentHashMap<>();
    /**
     * Message id of each pending TOPIC_SUB to its promise; the promise's own listener removes the
     * entry on completion.
     */
    private final Map<String, ChannelPromise> promises = new ConcurrentHashMap<>();

    /**
     * Milliseconds the watcher waits for a subscription ack before failing the promise.
     */
    private final int TOPIC_TIMEOUT = 50_000;
    /**
     * Milliseconds before a failed subscription is sent again on the channel's event loop.
     */
    private final int TOPIC_SLEEP_TIMEOUT = 20_000;

    /**
     * One core thread, up to 400 threads, one-minute keep-alive and a bounded queue of 600. Once
     * saturated, CallerRunsPolicy runs the task on the submitting thread, which is the event loop
     * for topic dispatch. Each pending subscription keeps one worker blocked for up to 50 s.
     */
    private static final ExecutorService LAN_WORKDERS = new EagleEyeThreadPoolExecutor(1, 400,
        1, TimeUnit.MINUTES, new ArrayBlockingQueue<Runnable>(600),
        new ThreadFactoryBuilder().setNameFormat("lan-message-worker-thread-%d").build(),
        new ThreadPoolExecutor.CallerRunsPolicy());


    @Override
    protected void channelRead0(final ChannelHandlerContext ctx, LanMessage message) {

        LoggerUtil.info(LOGGER, "LanClientMessageHandler client receive msg at l:{0} r:{1},"
            + "message:{2}", ctx.channel().localAddress().toString(), ctx.channel().remoteAddress().toString(), message);

        // An ack whose id is not pending, for example one that arrives after a timeout, is logged
        // and dropped.
        if (message.getMsgType() == LanMessageType.ACK_TOPIC_SUB) {
            if (!promises.containsKey(message.getMessageId())) {
                LoggerUtil.info(LOGGER, "LanClientMessageHandler topic ack is null messageId:{0}", message.getMessageId());
                return;
            }
            // Completing the promise wakes the watcher and runs the listener that removes the
            // entry and logs success.
            promises.get(message.getMessageId()).setSuccess();
            return;
        }
        // Message types other than these two are ignored here.
        if (message.getMsgType() == LanMessageType.TOPIC_MSG) {
            processTopicMsg(ctx, message);
        }
    }

    public void subscribe(String topic, KposSubscribeListener listener) {
        if (subscriptionMap.containsKey(topic)) {
            LoggerUtil.info(LOGGER, "LanClientMessageHandler subscribe topic:{0} is exists", topic);
            return;
        }
        // The listener is stored before the channel check so that refreshTopic can send it once
        // the channel is ready.
        subscriptionMap.put(topic, listener);
        // The request is sent at once only when a context exists and the channel is active;
        // otherwise only the listener is recorded.
        if (ctx != null && !BooleanUtil.isFalse(ctx.channel().isActive())) {
            subscribeTopic(topic);
        } else {
            LoggerUtil.info(LOGGER, "LanClientMessageHandler subscribe channel isActive false", topic);
        }

    }

    /**
     * Sends a new TOPIC_SUB, with a new id and promise, for every recorded topic, for example
     * after a reconnect. It throws if no context has been registered yet.
     */
    public void refreshTopic() {
        if (CollectionUtil.isEmpty(subscriptionMap)) {
            LoggerUtil.info(LOGGER, "LanClientMessageHandler refreshTopic is null");
            return;
        }
        for (Map.Entry<String, KposSubscribeListener> entry : subscriptionMap.entrySet()) {
            subscribeTopic(entry.getKey());
        }
    }

    private void subscribeTopic(final String topic) {

        if (ctx == null) {
            throw new RuntimeException("LanClientMessageHandler ctx is null");
        }
        LoggerUtil.info(LOGGER, "LanClientMessageHandler subscribe topic:{0} start", topic);
        final LanTopicMessage message = new LanTopicMessage(LanMessageType.TOPIC_SUB, topic, null);
        final ChannelPromise promise = ctx.channel().newPromise();

        // Registered before anything is sent, so an ack that comes back quickly can find its
        // promise.
        promises.put(message.getMessageId(), promise);

        promise.addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture channelFuture) {

                // Removed first, so later acks with this id are dropped as unknown.
                promises.remove(message.getMessageId());

                if (channelFuture.isSuccess()) {

                    LoggerUtil.info(LOGGER, "LanClientMessageHandler subscribe topic:{0} success", topic);
                } else {
                    LoggerUtil.info(LOGGER, "LanClientMessageHandler subscribe topic:{0} fail", topic);

                    // Each failure schedules one retry with a new message id, so retries repeat
                    // every 20 s until a subscription succeeds.
                    ctx.channel().eventLoop().schedule(new Runnable() {
                        @Override
                        public void run() {
                            // If the retry throws before a new promise exists, for example because
                            // ctx is null, the error is only logged and no further retry is
                            // scheduled for that topic.
                            try {
                                LoggerUtil.info(LOGGER, "LanClientMessageHandler Reconnecting topic:{0}...", topic);
                                subscribeTopic(topic);
                            } catch (Throwable e) {
                                LoggerUtil.error(e, LOGGER, "LanClientMessageHandler Reconnecting topic:{0} error", topic);
                            }
                        }
                    }, TOPIC_SLEEP_TIMEOUT, TimeUnit.MILLISECONDS);
                }
            }
        });

        LAN_WORKDERS.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // await returns true as soon as the promise completes. tryFailure is used
                    // because the promise may complete just after the wait ends.
                    if (!promise.await(TOPIC_TIMEOUT, TimeUnit.MILLISECONDS)) {
                        promise.tryFailure(new TimeoutException("subscribe topic ack timeout"));
                    }
                } catch (Throwable e) {
                    promise.setFailure(e);
                }
            }
        });

        // Sent last, after the watcher starts, so the 50 s limit also covers a slow or stalled
        // write.
        sendSubscribe(topic, message, promise);

    }

    private void sendSubscribe(final String topic, LanTopicMessage message, final ChannelPromise channelPromise) {


        // Returning here leaves the promise pending until the watcher fails it, and that failure
        // schedules a retry.
        if (ctx == null) {
            return;
        }


        LoggerUtil.info(LOGGER, "LanClientMessageHandler client send msg at l:{0} r:{1},"
            + "message:{2}", ctx.channel().localAddress().toString(), ctx.channel().remoteAddress().toString(), message);

        // The message is encoded to a ByteBuf here rather than written as a LanMessage.
        ctx.writeAndFlush(LanMessageHelper.encode(ctx.alloc().buffer(), message))
            .addListener(new ChannelFutureListener() {
                @Override
                public void operationComplete(ChannelFuture channelFuture) {
                    if (channelFuture.isSuccess()) {

                        LoggerUtil.info(LOGGER, "LanClientMessageHandler writer subscribe topic:{0} success", topic);

                    } else {

                        LoggerUtil.info(LOGGER, "LanClientMessageHandler writer subscribe topic:{0} fail", topic);
                        // 确保即使发送失败，也能触发ChannelFutureListener，从而触发重连
                        channelPromise.setFailure(channelFuture.cause());

                    }
                }
            });
    }

    /**
     * Acks first, then dispatches. An ack failure is logged and dispatch still goes ahead.
     */
    private boolean processTopicMsg(ChannelHandlerContext ctx, LanMessage message) {

        try {
            // The ack reuses the incoming message id so the sender can match it.
            LanMessage responseMsg = new LanMessage(message.getMessageId(), System.currentTimeMillis());
            responseMsg.setType(LanMessageType.ACK_TOPIC_MSG);
            LoggerUtil.info(LOGGER, "LanClientMessageHandler send topic ack messageId:{0}", message.getMessageId());
            ctx.writeAndFlush(LanMessageHelper.encode(ctx.alloc().buffer(), responseMsg)).addListener(
                new ChannelFutureListener() {
                    @Override
                    public void operationComplete(ChannelFuture channelFuture) {
                        LoggerUtil.info(LOGGER, "LanClientMessageHandler send topic ack messageId:{0},success:{1}", message.getMessageId(), channelFuture.isSuccess());
                    }
                }
            );

        } catch (Throwable e) {
            LoggerUtil.error(e, LOGGER, "LanClientMessageHandler send topic ack error");

        }

        final LanTopicMessage topicMessage = new LanTopicMessage(message);

        // A topic with no listener is logged and dropped, but it has already been acknowledged.
        final KposSubscribeListener subscribeListener = subscriptionMap.get(topicMessage.getTopic());

        if (subscribeListener == null) {
            LoggerUtil.warn(LOGGER, "LanClientMessageHandler receive fault msg,{0}", message.toString());
            return true;
        }
        // The listener runs off the event loop, and its exceptions are only logged. With more than
        // one worker, messages may reach the listener out of order.
        LAN_WORKDERS.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    subscribeListener.onReceiveTopicMsg(topicMessage.getMessageBody());
                } catch (Throwable e) {
                    LoggerUtil.error(e, LOGGER, "LanClientMessageHandler receive error");
                }
            }
        });
        return true;
    }

    @Override
    public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
        // Saved before propagating, so subscribe can send as soon as the channel is active.
        this.ctx = ctx;
        super.channelRegistered(ctx);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        // Only logs: the exception is not passed on and the channel is not closed.
        LoggerUtil.error(cause, LOGGER, "LanClientMessageHandler uncaught exception!!! ");
    }

}
