package com.ralrolia.pos.common.lqueue.client;

/**
 * MessageChannelStrategy  消息渠道策略
 */

public enum MessageChannelStrategy {

    /**
     * 参考 EventBusClient 用法，消息直接发送内存中
     */
    MEMORY,

    /**
     * 消息记录的时候是存入文件数据，建议用于金额，酒水商品订单相关的业务
     */
    FILE,

    /**
     * LQueue 消息存入文件，同时发送给云端队列
     */
    CLIENT_FILE_CLOUD_METAQ
}
