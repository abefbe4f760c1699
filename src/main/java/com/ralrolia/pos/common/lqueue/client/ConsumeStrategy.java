package com.ralrolia.pos.common.lqueue.client;

/**
 * ConsumeStrategy  消费策略
 */

public enum ConsumeStrategy {
    /**
     * 系统启动或者定时检测初始化消息
     */
    ON_RESTART_MESSAGE,
    /**
     * 生产者发送重试过程中不使用这种模式
     */
    NO_RESTART_MESSAGE

}
