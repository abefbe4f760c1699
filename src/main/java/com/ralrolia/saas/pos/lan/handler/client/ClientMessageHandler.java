/*
 * Client message layer over one channel: it sends messages, blocks callers until a reply with the
 * same message ID arrives, and routes incoming messages. Outgoing writes run on a private thread
 * pool. Request-type messages register a Promise keyed by message ID, and channelRead0 completes
 * it when any message with that ID comes back. Topic messages go to the SubscribeListener
 * registered for their topic, and other unsolicited messages are ACKed with their body handed to
 * ClientCallback. The channel context is captured in channelRegistered, which must have run before
 * any send.
 */
package com.ralrolia.saas.pos.lan.handler.client;

import com.ralrolia.saas.pos.lan.LanThreadFactory;
import com.ralrolia.saas.pos.lan.client.ClientCallback;
import com.ralrolia.saas.pos.lan.listener.SubscribeListener;
import com.ralrolia.saas.pos.lan.log.LanLogUtil;
import com.ralrolia.saas.pos.lan.message.Message;
import com.ralrolia.saas.pos.lan.message.MessageType;
import com.ralrolia.saas.pos.lan.message.MessageUtil;
import com.ralrolia.saas.pos.lan.message.TopicMessage;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.util.concurrent.DefaultPromise;
import io.netty.util.concurrent.Promise;
import io.netty.util.internal.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 功能描述: 消息处理(发送/remoteCall/接收)
 *
 */

@ChannelHandler.Sharable
public class ClientMessageHandler extends SimpleChannelInboundHandler<Message> {

    private final String TAG = "ClientMessageHandler";
    private final ClientCallback clientCallback;
    private final int timeoutMillis;
    private ChannelHandlerContext ctx;
    private final Map<String, SubscribeListener > subscription;// topic -> SubscribeListener
    /**
     * Pending waits keyed by message ID; an entry is removed when a reply completes it or when the
     * caller's wait fails or is interrupted.
     */
    private final Map<String, Promise<Message>> promises;
    /**
     * Runs writes, ACKs and callbacks off the event loop. With an unbounded queue no task is
     * rejected and at most the four core threads run, so the order of tasks across threads is not
     * fixed.
     */
    ExecutorService executors;

    public ClientMessageHandler(int timeoutMillis,ClientCallback clientCallback) {
        this.subscription = new ConcurrentHashMap<>();
        this.promises = new ConcurrentHashMap<>();
        this.executors = new ThreadPoolExecutor(4, 10, 5 * 60, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(),
                new LanThreadFactory("client-Handler"));
        this.timeoutMillis = timeoutMillis;
        this.clientCallback=clientCallback;
    }

    /**
     * Sends and waits up to timeoutMillis for the matching reply; types ranked at or above
     * RESPONSE_API return at once because send0 registers no promise for them.
     */
    public void sendMsg(Message message) throws TimeoutException, InterruptedException {
        Promise<Message> promise = send0(message);
        if(promise==null){
            return;
        }
        // await returns both on completion and on timeout, and only the isSuccess check tells them
        // apart; the dropped promise means a late reply is no longer matched.
        promise.await(timeoutMillis, TimeUnit.MILLISECONDS);
        if (!promise.isSuccess()) {
            promises.remove(message.getMessageId());
            throw new TimeoutException("发送消息超时");
        }
    }
    /**
     * 请求
     *
     * @param message 请求消息
     * @throws InterruptedException 同步被打断异常
     * @throws TimeoutException 请求超时
     * @throws ExecutionException 请求异常
     * @return 请求响应
     */
    public Message call(Message message) throws InterruptedException, TimeoutException, ExecutionException {
        if(message!=null){
            LanLogUtil.info(TAG,"lan: client call() messageId:"+message.getMessageId() +" type:"+message.getMsgType());
            // Only API requests may be called; any other type is rejected with
            // IllegalArgumentException before anything is sent.
            if(message.getMsgType()==MessageType.API){
                Promise<Message> promise = send0(message);
                assert promise != null;
                try {
                    promise.await(timeoutMillis, TimeUnit.MILLISECONDS);
                }catch (Exception e){
                    // An interrupted wait also unregisters the promise before the exception
                    // propagates.
                    this.promises.remove(message.getMessageId());
                    throw e;
                }
                if (promise.isSuccess()) {
                    // get does not block here because the promise has already succeeded; the reply
                    // Message itself is returned.
                    Message msg = promise.get();
                    return msg;
                }else{
                    promises.remove(message.getMessageId());
                    String exceptionStr="lan: call time out:\n"+message.toString();
                    LanLogUtil.warn(TAG, exceptionStr);
                    throw new TimeoutException(exceptionStr);
                }
            }else{
                String exceptionStr="lan: message type miss:\n"+message.getMsgType().name();
                LanLogUtil.warn(TAG, exceptionStr);
                throw new IllegalArgumentException(exceptionStr);
            }
        }else{
            LanLogUtil.info(TAG,"lan: client call() message==null!");
            return null;
        }
    }

    /**
     * The promise is registered before the write is queued, so a reply cannot arrive before its
     * entry exists. The write runs on a pool thread, so a failed write is only logged and the
     * waiting caller times out.
     */
    private Promise<Message> send0(final Message message) {
        try{
            LanLogUtil.info(TAG, "lan: client send0():to->" + this.ctx.channel().remoteAddress().toString() + " MsgType:"+message.getMsgType());
        }catch (Exception e){
        }
        // Listeners and waiters of the promise are notified on the channel's event loop.
        final Promise<Message> promise = new DefaultPromise<>(ctx.channel().eventLoop());
        // MessageType values below RESPONSE_API are treated as requests that expect a reply.
        if(message.getMsgType().getValue()<MessageType.RESPONSE_API.getValue()){
            this.promises.put(message.getMessageId(), promise);
        }
        executors.execute(new Runnable() {
            @Override
            public void run() {
                try{
                    ctx.writeAndFlush(MessageUtil.encode(ctx.alloc().buffer(), message));
                }catch (Exception e){
                    LanLogUtil.info(TAG, "lan: client send0-> writeAndFlush() Exception:" + e.getMessage());
                }
            }
        });
        // 响应类及ACK消息不等待回复
        if(message.getMsgType().getValue()>=MessageType.RESPONSE_API.getValue()){
            return null;
        }else{
            return promise;
        }
    }



    /**
     * Every topic maps to the same listener, replacing any earlier one, and the topics go out as
     * one comma-joined TOPIC_SUB; for example, "a","b" becomes "a,b". The local map is updated
     * before sending, so it keeps the topics even if the send times out.
     */
    public void subscribe(SubscribeListener subscribeListener,String... topics) throws TimeoutException, InterruptedException {
        if(topics!=null){
            for (String topic : topics) {
                subscription.put(topic, subscribeListener);
            }
            TopicMessage message=new TopicMessage(MessageType.TOPIC_SUB, StringUtil.join(",", Arrays.asList(topics)).toString(),null);
            sendMsg(message);
        }
    }

    /**
     * Resends one TOPIC_SUB listing every topic currently in the local map; nothing is sent when
     * the map is empty.
     */
    public void subscribeMessageFromServer() throws TimeoutException, InterruptedException {
        if(!subscription.isEmpty()){
            List<String> topicList = new ArrayList<>(subscription.keySet());
            TopicMessage message=new TopicMessage(MessageType.TOPIC_SUB, StringUtil.join(",", topicList).toString(),null);
            sendMsg(message);
        }
    }

    /**
     * Removes the topics locally first, then sends one comma-joined TOPIC_UN_SUB; the local
     * removal stands even if the send times out.
     */
    public void unSubscribe(String... topics) throws TimeoutException, InterruptedException {
        if(topics!=null){
            for (String topic : topics) {
                subscription.remove(topic);
            }
            TopicMessage message=new TopicMessage(MessageType.TOPIC_UN_SUB, StringUtil.join(",", Arrays.asList(topics)).toString(),null);
            sendMsg(message);
        }
    }

    @Override
    protected void channelRead0(final ChannelHandlerContext ctx,final Message message) {
        try{
            LanLogUtil.info(TAG, "lan: client received msg from->" + ctx.channel().remoteAddress().toString() + "\n" + message);
        }catch (Exception e){
        }
        // 等待中的请求所对应的响应及ACK
        if(processRespAndACK(message)){
                return;
        }
        // TOPIC_MSG
        if(processTopicMsg(message)){
                return;
        }
        // RESPONSE_API 不走注册回调
        if(message.getMsgType() == MessageType.RESPONSE_API){
            return;
        }
        // The ACK and the callback are queued as separate tasks, so the server may see the ACK
        // before the callback runs.
        sendRawACK(message);
        // 其余消息原样推送给回调
        executors.execute(new Runnable() {
            @Override
            public void run() {
                clientCallback.onReceivedMsg(message.getMessageBody());
            }
        });
    }
    private boolean processRespAndACK(final Message message) {
        String messageId = message.getMessageId();
        // Any incoming message whose ID is pending completes it, whatever its type.
        if (promises.containsKey(messageId)) {
            //返回的结果消息，唤醒阻塞的等待线程，并删除对应的promise
            Promise<Message> promise = this.promises.get(messageId);
            promise.setSuccess(message);
            this.promises.remove(messageId);
            return true;
        }
        return false;
    }
    private boolean processTopicMsg(final Message message){
        if(message.getMsgType() != MessageType.TOPIC_MSG){
            return false;
        }
        // The ACK_TOPIC_MSG reuses the incoming message ID and is sent even when no listener
        // exists for the topic.
        executors.execute(new Runnable() {
            @Override
            public void run() {
                Message responseMsg = new Message(message.getMessageId(), System.currentTimeMillis());
                responseMsg.setType(MessageType.ACK_TOPIC_MSG);
                try {
                    sendMsg(responseMsg);
                } catch (TimeoutException |InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        final TopicMessage topicMessage = new TopicMessage(message);
        String topic = topicMessage.getTopic();
        final SubscribeListener subscribeListener = subscription.get(topic);
        if (subscribeListener != null) {
            executors.execute(new Runnable() {
                @Override
                public void run() {
                    subscribeListener.onReceiveTopicMsg(topicMessage.getTopic(), topicMessage.getContent());
                }
            });
        } else {
            LanLogUtil.warn(TAG, "receive fault msg,{}" + message.toString());
        }
        // Returns true for every TOPIC_MSG, so topic messages never reach ClientCallback.
        return true;
    }

    /**
     * ACK_RAW_MSG echoes the original message ID; send failures are only logged.
     */
    private void sendRawACK(final Message message){
        executors.execute(new Runnable() {
            @Override
            public void run() {
                Message responseMsg = new Message(message.getMessageId(), System.currentTimeMillis());
                responseMsg.setType(MessageType.ACK_RAW_MSG);
                try {
                    sendMsg(responseMsg);
                } catch (InterruptedException | TimeoutException e) {
                    LanLogUtil.error(TAG, " client sendRawACK Exception:" + e.getMessage());
                }
            }
        });
    }

    @Override
    public void channelRegistered(ChannelHandlerContext ctx) throws Exception {
        // Stored for send0; a later registration replaces it, so sends go through the most
        // recently registered channel.
        this.ctx = ctx;
        super.channelRegistered(ctx);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        // The exception is only logged; it is not passed on, and the channel is not closed here.
        LanLogUtil.error(TAG, "lan: channel uncaught exception!!! "+cause+cause.getMessage());
    }

}
