/*
 * Builds an EagleEyeThreadPoolExecutor with numbered thread names and a
 * ResizeableLinkedBlockingQueue of the given capacity.
 */
package com.ralrolia.saas.pos.common.trace.executor;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class EagleEyeThreadPoolFactory {

    private EagleEyeThreadPoolFactory() {
    }

    /**
     * Synchronized on the class, so concurrent calls build pools one at a time; the returned pool
     * is already in the executor registry.
     */
    public synchronized static ExecutorService create(int corePoolSize,
                                                      int maximumPoolSize,
                                                      long keepAliveTime,
                                                      TimeUnit timeUnit,
                                                      int queueSize,
                                                      String threadName,
                                                      RejectedExecutionHandler rejectedHandler) {

        String realThreadName = threadName;
        // A name without a trailing %d gets -%d appended, so threadName order gives threads named
        // order-0, order-1 and so on from Guava's counter. A null threadName fails here with
        // NullPointerException.
        if (!threadName.endsWith("%d")) {
            realThreadName += "-%d";
        }
        ThreadFactory factory = new ThreadFactoryBuilder()
                .setNameFormat(realThreadName).build();
        ResizeableLinkedBlockingQueue<Runnable> queue
                = new ResizeableLinkedBlockingQueue<Runnable>(queueSize);
        return new EagleEyeThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit,
                queue, factory, rejectedHandler);
    }

}
