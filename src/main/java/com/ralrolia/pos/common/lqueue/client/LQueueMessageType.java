package com.ralrolia.pos.common.lqueue.client;

import com.ralrolia.saas.pos.common.event.EventMessageType;

/**
 * QueueMessageType   消息类型描述
 */

public interface LQueueMessageType extends EventMessageType {

    /**
     * 消息发送策略
     * @return
     */
    MessageChannelStrategy messageChannelStrategy();
}
