/*
 * Sends event messages into the local queue, either in batches or one at a time with a returned
 * status. It also covers initialization, restart processing and dead-message handling.
 */
package com.ralrolia.pos.common.lqueue.client;

import com.ralrolia.saas.pos.common.templates.event.EventMsg;

import java.util.List;

/**
 * LQueueProducer
 */

public interface LQueueProducer {

    /**
     * 发送消息
     *
     * @param eventMsgs
     */
    <T> void sendEventMsg(List<EventMsg<T>> eventMsgs);

    <T> SendStatus sendEventMsg(EventMsg<T> eventMsg);

    void processRestartMessages();

    /**
     * 主动初始化
     */
    void init() throws Exception;

    boolean initOk();

    void processDeadMessage(String dbPath,String messageId);
}
