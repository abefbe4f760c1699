package com.ralrolia.saas.pos.common.lan.client.listener;

/**
 * Receives data for topics subscribed through DefaultLanClient, forwarded unchanged.
 */
public interface MessageListener {
    /**
     * 通过回调事件推送订阅来的消息
     *
     * @param topic     订阅的主题
     * @param message   消息体
     */
    void onTopicDataRecv(String topic, String message);
}
