/*
 * Wraps three of ThreadPoolExecutor's standard rejection handlers as enum constants, so a pool can
 * be configured by naming a policy and calling getHandler to obtain the handler.
 */
package com.ralrolia.saas.pos.component.event.enums;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public enum RejectedExecutionHandlerEnum implements RejectedExecutionPolicy {
    /**
     * 抛出 RejectedExecutionException（线程池默认策略）
     */
    DEFAULT(new ThreadPoolExecutor.AbortPolicy()),
    /**
     * 丢弃新任务
     */
    DISCARD(new ThreadPoolExecutor.DiscardPolicy()),
    /**
     * 丢弃队列中最早的任务
     */
    DISCARD_OLDEST(new ThreadPoolExecutor.DiscardOldestPolicy());

    /**
     * Created once per constant; getHandler always returns this same instance.
     */
    private final RejectedExecutionHandler handler;

    RejectedExecutionHandlerEnum(RejectedExecutionHandler handler) {
        this.handler = handler;
    }

    @Override
    public RejectedExecutionHandler getHandler() {
        return handler;
    }
}
