/*
 * Supplies the parameters for one group's executor: queue size, core and maximum thread counts,
 * keep-alive time and the rejection policy.
 */
package com.ralrolia.saas.pos.component.event;

import com.ralrolia.saas.pos.component.event.enums.RejectedExecutionPolicy;

/**
 * 事件 group 的线程池配置
 */
public interface EventThreadConfig {

    int getQueueSize();

    int getCorePoolSize();

    int getMaximumPoolSize();

    /**
     * 空闲线程存活时间(毫秒)
     */
    long getKeepAliveTime();

    /**
     * Ties the configuration to the group whose listeners run on the resulting pool.
     */
    EventGroup getGroup();

    RejectedExecutionPolicy getPolicy();
}
