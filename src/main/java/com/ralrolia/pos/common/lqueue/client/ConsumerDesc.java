package com.ralrolia.pos.common.lqueue.client;

/**
 * ConsumerDesc  消费者描述
 */

public interface ConsumerDesc {
    /**
     * 消费者名字
     * @return
     */
    String consumerName();

    /**
     * 消费事件规则
     * @return
     */
    ConsumeStrategy consumeStrategy();


    /**
     * 消费者消费的消息类型
     * @return
     */
    LQueueMessageType eventMessageType();
}
