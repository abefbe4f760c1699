/*
 * Stores executors by group code, so two EventGroup objects with equal codes share one entry.
 */
package com.ralrolia.saas.pos.component.event;

import com.ralrolia.saas.pos.common.trace.executor.EagleEyeThreadPoolExecutor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 每个事件 group 对应的消费线程池，按 group code 登记
 */
public class ListenerExecutorsManager {

    private final Map<String, EagleEyeThreadPoolExecutor> executors = new ConcurrentHashMap<>();

    public void register(EventGroup group, EagleEyeThreadPoolExecutor executor) {
        // A later register replaces the earlier executor without shutting it down;
        // ConcurrentHashMap rejects a null executor with NullPointerException.
        executors.put(group.getCode(), executor);
    }

    public EagleEyeThreadPoolExecutor get(EventGroup group) {
        // Returns null when no executor has been registered for the group's code.
        return executors.get(group.getCode());
    }
}
