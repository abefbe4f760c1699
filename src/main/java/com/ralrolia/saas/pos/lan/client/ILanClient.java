package com.ralrolia.saas.pos.lan.client;

import com.ralrolia.saas.pos.lan.listener.ActionListener;
import com.ralrolia.saas.pos.lan.listener.SubscribeListener;
import com.ralrolia.saas.pos.lan.message.Message;

/**
 * connect's listener reports only the TCP handshake; replies to requests come through sendMsg's
 * listener or call's return value.
 */
public interface ILanClient {

    /**
     * 连接本地服务
     * 回调仅用于tcp握手连接，不用于请求接口
     *
     * @param listener
     */
    void connect(ActionListener listener);

    /**
     * 断开连接
     *
     * @param listener
     */
    void disConnect(ActionListener listener);

    /**
     * 发送消息
     *
     * @param message
     * @param listener
     */
    void sendMsg(Message message, ActionListener listener);

    /***
     * 提前预热通道,状态变迁
     * @param message
     */
    void preHandler(Message message);

    /**
     * 发送消息后异步等待server端的返回
     * <p>
     * 为了单一职责 返回类型与异步的返回区分开
     *
     * @param messagePayload
     * @return
     */
    Message call(String messagePayload) throws Exception;

    /**
     * 订阅topic
     *
     * @param listener
     * @param subscribeListener
     * @param topicFilters
     */
    void subscribe(ActionListener listener, SubscribeListener subscribeListener, String... topicFilters);

    /**
     * 取消订阅
     *
     * @param listener
     * @param topicFilters
     */
    void unsubscribe(ActionListener listener, String... topicFilters);
}
