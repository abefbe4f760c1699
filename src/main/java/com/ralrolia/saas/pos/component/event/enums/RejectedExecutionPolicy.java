/*
 * Supplies the RejectedExecutionHandler a thread pool uses when it refuses a task.
 */
package com.ralrolia.saas.pos.component.event.enums;

import java.util.concurrent.RejectedExecutionHandler;

/**
 * 线程池拒绝策略
 */
public interface RejectedExecutionPolicy {

    RejectedExecutionHandler getHandler();
}
