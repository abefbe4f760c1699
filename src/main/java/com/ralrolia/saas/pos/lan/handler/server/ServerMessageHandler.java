/*
 * Runs as one Netty inbound handler shared by every server channel, keeping a TCPConnection per
 * channel, the topic subscriptions and the promises of sends still waiting for an ACK. Each
 * incoming message is offered to the intercepting handlers in constructor order. The first handler
 * that accepts it consumes it, and any reply is sent on the worker pool. Any other message must be
 * RAW_MSG, which is acknowledged and handed to serverHandler on the pool. sendMsg writes a message
 * and, for types below RESPONSE_API when checkACK is set, blocks until ackHandler completes the
 * promise stored under its message id or the timeout passes.
 */
package com.ralrolia.saas.pos.lan.handler.server;

import com.alibaba.fastjson.JSON;
import com.ralrolia.saas.pos.lan.LanThreadFactory;
import com.ralrolia.saas.pos.lan.PublishException;
import com.ralrolia.saas.pos.lan.client.SetMap;
import com.ralrolia.saas.pos.lan.log.LanLogUtil;
import com.ralrolia.saas.pos.lan.message.Message;
import com.ralrolia.saas.pos.lan.message.MessageType;
import com.ralrolia.saas.pos.lan.message.TopicMessage;
import com.ralrolia.saas.pos.lan.server.Connection;
import com.ralrolia.saas.pos.lan.server.ConnectionMsg;
import com.ralrolia.saas.pos.lan.server.ServerHandler;
import com.ralrolia.saas.pos.lan.server.TCPConnection;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.channel.SimpleChannelInboundHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@ChannelHandler.Sharable
public class ServerMessageHandler extends SimpleChannelInboundHandler<Message> {

    private final String TAG = "ServerMessageHandler";
    /**
     * A published topic ending in this suffix is a prefix wildcard over the subscribed topic
     * names.
     */
    private static final String suffix = "/*";
    /**
     * How long sendMsg waits for an ACK before giving up with TimeoutException.
     */
    private final int timeoutMillis;

    /**
     * One entry per channel, added in channelRegistered and removed in channelUnregistered; most
     * lookups here go through it to turn a channel into its TCPConnection.
     */
    private final ConcurrentHashMap<Channel, TCPConnection> connections = new ConcurrentHashMap<>();

    /**
     * Filled by preHandler from CONN messages; this class only adds entries, so getConnState can
     * still list peers whose channel has gone and report them as false.
     */
    private final ConcurrentHashMap<ConnectionMsg, Channel> channelConnInfoMap = new ConcurrentHashMap<>();

    /**
     * Topic name to the connections subscribed to it, keyed by the exact topic string the client
     * sent.
     */
    private final SetMap<String, TCPConnection> subscriptions = new SetMap<>();

    /**
     * Message id to the promise of a send waiting for its ACK; ackHandler completes and removes
     * it, and sendMsg removes it itself on timeout.
     */
    private final ConcurrentHashMap<String, ChannelPromise> promises = new ConcurrentHashMap<>();

    private final ServerHandler serverHandler;
    /**
     * When false, sendMsg never registers a promise or waits, whatever the message type.
     */
    private final boolean checkACK;


    public ServerMessageHandler(ServerHandler serverHandler, int timeoutMillis, boolean checkACK) {
        this.serverHandler = serverHandler;
        this.timeoutMillis = timeoutMillis;
        this.checkACK = checkACK;
        // Order matters because preProcessMsg stops at the first handler that accepts. These
        // fields are already set here, since field initializers run before the constructor body.
        handlers.add(heartbeatHandler);
        handlers.add(ackHandler);
        handlers.add(subTopicHandler);
        handlers.add(unsubTopicHandler);
        handlers.add(apiHandler);
        handlers.add(preHandler);
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
    }

    public void sendMsg(TCPConnection conn, Message message) throws InterruptedException, TimeoutException {
        // Logging is guarded so that a missing remote address or a failing toString cannot abort
        // the send.
        try {
            if (message.getMsgType() != MessageType.ACK_HEART_BEAT) {
                LanLogUtil.info(TAG,"lan: server send msg to->" + conn.getChannel().remoteAddress().toString() + " msgBody:" + message.toString());
            }
        } catch (Exception ignored) {
        }
        ChannelPromise promise = null;
        // The promise is registered before the write so that an ACK arriving quickly already finds
        // it in promises.
        if (message.getMsgType().getValue() < MessageType.RESPONSE_API.getValue() && checkACK) {
            promise = conn.getChannel().newPromise();
            assert promise != null;
            promises.put(message.getMessageId(), promise);
            LanLogUtil.debug(TAG,"lan: put MsgId:" + message.getMessageId() + " " + promise);
        }
        conn.write(message);
        if (message.getMsgType().getValue() < MessageType.RESPONSE_API.getValue() && checkACK) {
            assert promise != null;
            // Blocks the calling thread for up to timeoutMillis. Callers in this class run sendMsg
            // on the executor pool, so the wait does not hold up the channel's event loop.
            promise.await(timeoutMillis);
            if (!promise.isSuccess()) {
                LanLogUtil.warn(TAG,"lan: server send msg timeout->" + message.toString());
                promises.remove(message.getMessageId());
                throw new TimeoutException();
            }
        }
    }

    /**
     * Sends messageBody to every subscriber of the matching topics in parallel and waits for all
     * of them. A PublishException maps each failed connection to its exception.
     */
    public void publishMsg(String topic, final String messageBody) throws PublishException {
        LanLogUtil.info(TAG,"lan: server publishMsg() topic->" + topic);
        final SetMap<String, TCPConnection> needPublishConnections = getNeedPublishConnections(topic);
        if (needPublishConnections == null || needPublishConnections.isEmpty()) {
            LanLogUtil.info(TAG,"lan:  server publishMsg() needPublishConnections isEmpty!");
            return;
        }
        final Map<Connection, Exception> failedConnections = new ConcurrentHashMap<>();
        // A connection subscribed to two matching topics is counted, and sent to, once per topic.
        // So the latch needs the sum of all set sizes, not the number of distinct connections.
        int needPublishConnectionNum = 0;
        for (Set<TCPConnection> value : needPublishConnections.values()) {
            needPublishConnectionNum += value.size();
        }
        final CountDownLatch countDownLatch = new CountDownLatch(needPublishConnectionNum);
        for (Map.Entry<String, Set<TCPConnection>> connectionEntry : needPublishConnections.entrySet()) {
            for (final TCPConnection tcpConnection : connectionEntry.getValue()) {
                executors.execute(new Runnable() {
                    @Override
                    public void run() {
                        TopicMessage msg = new TopicMessage(MessageType.TOPIC_MSG, connectionEntry.getKey(), messageBody);
                        try {
                            sendMsg(tcpConnection, msg);
                        } catch (InterruptedException | TimeoutException | RejectedExecutionException e) {
                            failedConnections.put(tcpConnection, e);
                        } finally {
                            countDownLatch.countDown();
                        }
                    }
                });
            }
        }
        // If this wait is interrupted, the trace is printed and the method returns without
        // reporting failures.
        try {
            countDownLatch.await();
            if (!failedConnections.isEmpty()) {
                throw new PublishException(failedConnections);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private SetMap<String, TCPConnection> getNeedPublishConnections(String topic) {
        SetMap<String, TCPConnection> connectionSetMap = new SetMap<>();
        if (topic.endsWith(suffix)) {
            String topicHead = topic.substring(0, topic.length() - suffix.length());
            List<String> keys = new ArrayList<>();
            Set<String> keySet = subscriptions.keySet();
            for (String key : keySet) {
                if (key.startsWith(topicHead)) {
                    keys.add(key);
                }
            }
            if (!keys.isEmpty()) {
                for (String key : keys) {
                    Set<TCPConnection> connections = subscriptions.get(key);
                    if (connections == null || connections.isEmpty()) {
                        continue;
                    }
                    connectionSetMap.putAll(key, connections);
                }
                return connectionSetMap;
            }
        }
        // This is also the path for a wildcard topic that matched no key.
        Set<TCPConnection> tcpConnections = subscriptions.get(topic);
        if (tcpConnections == null || tcpConnections.isEmpty()) {
            return connectionSetMap;
        }
        connectionSetMap.putAll(topic, tcpConnections);
        return connectionSetMap;
    }


    @Override
    public void channelRegistered(ChannelHandlerContext ctx) {
        LanLogUtil.info(TAG,"server channelRegistered channel=" + ctx.channel());

        // Registering the connection before notifying serverHandler lets later messages on this
        // channel, and the callback itself, find it in connections.
        TCPConnection connection = new TCPConnection(ctx.channel());
        connections.put(ctx.channel(), connection);

        serverHandler.onClientConnected(connection);
    }

    @Override
    public void channelUnregistered(ChannelHandlerContext ctx) {
        LanLogUtil.info(TAG,"server channelUnregistered channel=" + ctx.channel());
        if (serverHandler != null) {
            // The connection may be null if no entry was ever registered for this channel.
            serverHandler.onClientDisConnected(connections.get(ctx.channel()), null);
        }

        // Subscription cleanup looks the connection up through the map, so it must run before the
        // channel's entry is removed.
        subscriptions.remove(connections.get(ctx.channel()));
        connections.remove(ctx.channel());

    }


    @Override
    protected void channelRead0(final ChannelHandlerContext ctx, final Message message) throws Exception {
        if (message == null) {
            return;
        }
        try {
            if (message.getMsgType() != MessageType.HEART_BEAT) {
                LanLogUtil.info(TAG,"lan: server receive msg from->" + ctx.channel().remoteAddress().toString() + " MsgBody:" + message.toString());
            }
        } catch (Exception ignored) {
        }
        // Heartbeats, ACKs, subscriptions, API calls and CONN are consumed here; only the
        // remaining types go on.
        if (preProcessMsg(ctx, message)) {
            return;
        }
        if (message.getMsgType() != MessageType.RAW_MSG) {
            LanLogUtil.warn(TAG,"lan: server receive msg " + message);
            // The exception goes to exceptionCaught through Netty's pipeline.
            throw new Exception("Illegal Message Type");
        }
        // The ACK and the delivery to serverHandler are separate pool tasks, so their relative
        // order is not fixed.
        sendRawACK(ctx, message);
        executors.execute(new Runnable() {
            @Override
            public void run() {
                serverHandler.onReceiveMsg(connections.get(ctx.channel()), message.getMessageBody());
            }
        });
    }

    private void sendRawACK(final ChannelHandlerContext ctx, final Message message) {
        executors.execute(new Runnable() {
            @Override
            public void run() {
                // The ACK reuses the incoming message id, which is how the sender's own ackHandler
                // finds its promise.
                final Message responseMsg = new Message(message.getMessageId(), System.currentTimeMillis());
                responseMsg.setType(MessageType.ACK_RAW_MSG);
                try {
                    sendMsg(connections.get(ctx.channel()), responseMsg);
                } catch (InterruptedException | TimeoutException e) {
                    LanLogUtil.error(TAG,"lan: server sendRawACK error: " + e.getMessage());
                }
            }
        });
    }

    /**
     * Returns true once a handler accepts, even if it produces no reply. The message is then
     * consumed, and channelRead0 stops.
     */
    private boolean preProcessMsg(final ChannelHandlerContext ctx, Message message) {
        for (InterceptedMessageHandler handler : handlers) {
            if (handler.handler(ctx, message)) {
                return true;
            }
        }
        return false;

    }

    private final
    InterceptedMessageHandler heartbeatHandler = new InterceptedMessageHandler() {
        @Override
        boolean accept(Message message) {
            return message.getMsgType() == MessageType.HEART_BEAT;
        }

        @Override
        Message handle0(ChannelHandlerContext ctx, Message message) {
            // The same message object goes back with only its type changed, so the client sees its
            // own id echoed.
            message.setType(MessageType.ACK_HEART_BEAT);
            return message;
        }
    };

    private final
    InterceptedMessageHandler ackHandler = new InterceptedMessageHandler() {
        @Override
        boolean accept(Message message) {
            // Every type whose value is at or above ACK_RAW_MSG is treated as an acknowledgement,
            // so new message types must be numbered with this range in mind.
            return message.getMsgType().getValue() >= MessageType.ACK_RAW_MSG.getValue();
        }

        @Override
        Message handle0(ChannelHandlerContext ctx, Message message) {
            String ackBody = message.getMessageId();//消息ID
            if (promises.containsKey(ackBody)) {
                ChannelPromise channelPromise = promises.get(ackBody);
                channelPromise.setSuccess();
                promises.remove(ackBody);
                LanLogUtil.debug(TAG,"lan: remove:" + ackBody);
            } else {
                // An id with no entry is logged as a miss, for example when the sender already
                // timed out and removed it, or sent without checkACK.
                LanLogUtil.warn(TAG,"lan: miss: " + ackBody);
            }
            // Null means no reply is sent for an ACK.
            return null;
        }
    };

    private final
    InterceptedMessageHandler unsubTopicHandler = new InterceptedMessageHandler() {
        @Override
        boolean accept(Message message) {
            return message.getMsgType() == MessageType.TOPIC_UN_SUB;
        }

        @Override
        Message handle0(ChannelHandlerContext ctx, Message message) {
            TopicMessage topicMessage = new TopicMessage(message);
            TCPConnection connection = connections.get(ctx.channel());
            subscriptions.remove(topicMessage.getTopic(), connection);
            topicMessage.setType(MessageType.ACK_TOPIC_UN_SUB);
            return topicMessage;
        }
    };

    private final
    InterceptedMessageHandler subTopicHandler = new InterceptedMessageHandler() {
        @Override
        boolean accept(Message message) {
            return message.getMsgType() == MessageType.TOPIC_SUB;
        }

        @Override
        Message handle0(ChannelHandlerContext ctx, Message message) {
            LanLogUtil.info(TAG,"lan: subscribe success");
            TopicMessage topicMessage = new TopicMessage(message);
            TCPConnection connection = connections.get(ctx.channel());
            subscriptions.put(topicMessage.getTopic(), connection);
            topicMessage.setType(MessageType.ACK_TOPIC_SUB);
            return topicMessage;
        }
    };

    private final InterceptedMessageHandler apiHandler = new InterceptedMessageHandler() {
        @Override
        boolean accept(Message message) {
            return message.getMsgType() == MessageType.API;
        }

        @Override
        Message handle0(ChannelHandlerContext ctx, Message requestMsg) {
            // onCall runs synchronously on the channel's event loop thread. Its result becomes the
            // reply, and a null result sends nothing.
            return serverHandler.onCall(connections.get(ctx.channel()), requestMsg);
        }
    };

    /**
     * 建立链接
     */
    private final InterceptedMessageHandler preHandler = new InterceptedMessageHandler() {
        @Override
        boolean accept(Message message) {
            return message.getMsgType() == MessageType.CONN;
        }

        @Override
        Message handle0(ChannelHandlerContext ctx, Message message) {
            if (message != null) {
                LanLogUtil.info(TAG,"lan: preHandler message=" + message.toString());
                String jsonData = message.getMessageBody();
                // The body is expected to be JSON for ConnectionMsg; if parsing yields null, the
                // channel is not recorded, but the message is still forwarded and acknowledged.
                ConnectionMsg connectionMsg = JSON.parseObject(jsonData, ConnectionMsg.class);
                if (connectionMsg != null) {
                    channelConnInfoMap.put(connectionMsg, ctx.channel());
                }

                // The raw CONN body is also delivered to serverHandler, synchronously on the event
                // loop thread.
                serverHandler.onReceiveMsg(connections.get(ctx.channel()), message.getMessageBody());

                message.setType(MessageType.ACK_CONN);
                return message;
            }
            return null;
        }
    };


    /**
     * Filled in the constructor; preProcessMsg walks it in that order.
     */
    private final List<InterceptedMessageHandler> handlers = new ArrayList<>();

    /**
     * The pool keeps 4 core threads and queues up to 2000 tasks. It grows toward 8 threads only
     * once the queue is full. After that, execute throws RejectedExecutionException because of
     * AbortPolicy.
     */
    private final ExecutorService executors = new ThreadPoolExecutor(4, 8, 5 * 60L, TimeUnit.SECONDS,
            new LinkedBlockingDeque<Runnable>(2000), new LanThreadFactory("server-Handler"), new ThreadPoolExecutor.AbortPolicy());


    private abstract class InterceptedMessageHandler {
        abstract boolean accept(Message message);

        abstract Message handle0(ChannelHandlerContext ctx, Message message);

        /**
         * handle0 runs on the calling event loop thread, and only the reply send is moved to the
         * pool. The connection is looked up now, before the task is queued.
         */
        boolean handler(final ChannelHandlerContext ctx, final Message message) {
            if (!accept(message)) {
                return false;
            }
            final Message responseMsg = handle0(ctx, message);
            if (responseMsg != null) {
                final TCPConnection connection = connections.get(ctx.channel());
                executors.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            sendMsg(connection, responseMsg);
                        } catch (InterruptedException | TimeoutException e) {
                            LanLogUtil.warn(TAG,"lan: InterceptedMessageHandler sendMsg error: " + e.toString());
                        }
                    }
                });
            }
            return true;
        }
    }


    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {

        // Illegal message types thrown from channelRead0 arrive here, are logged, and are passed
        // to the next handler.
        LanLogUtil.error(TAG,"lan: exceptionCaught: " + cause);
        cause.printStackTrace();

        super.exceptionCaught(ctx, cause);
    }

    /**
     * 获取当前连接
     */
    public ConcurrentHashMap<ConnectionMsg, Boolean> getConnState() {
        // Builds a fresh snapshot on each call: true while the peer's channel still has a
        // registered connection, false once channelUnregistered has removed it.
        ConcurrentHashMap<ConnectionMsg, Boolean> connInfoState = new ConcurrentHashMap<ConnectionMsg, Boolean>();
        for (Map.Entry<ConnectionMsg, Channel> channelEntry : channelConnInfoMap.entrySet()) {
            TCPConnection tcpConnection = connections.get(channelEntry.getValue());
            if (tcpConnection != null) {
                connInfoState.put(channelEntry.getKey(), true);
            } else {
                connInfoState.put(channelEntry.getKey(), false);
            }
            LanLogUtil.info(TAG,"lan: getConnState connInfoState " + channelEntry.getKey() + "=" + connInfoState.get(channelEntry.getKey()));
        }

        return connInfoState;
    }


}
