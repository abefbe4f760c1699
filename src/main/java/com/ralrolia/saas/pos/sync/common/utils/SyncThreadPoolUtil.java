/*
 * Runs tasks on one static, shared pool whose threads are named by the nested factory; callers
 * only hand in Runnables and never manage the pool.
 */
package com.ralrolia.saas.pos.sync.common.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class SyncThreadPoolUtil {

    private static final int KEEP_ALIVE = 60;

    private static final int CORE_POOL_SIZE = 1;

    private static final int MAXIMUM_POOL_SIZE = 2;

    /**
     * The queue holds 1000 tasks, and a second thread starts only after it is full; once both
     * threads are busy and the queue is full, the oldest queued task is dropped silently.
     */
    private static ExecutorService sThreadPoolExecutor = new ThreadPoolExecutor(
            CORE_POOL_SIZE,
            MAXIMUM_POOL_SIZE,
            KEEP_ALIVE,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(1000),
            new SyncThreadFactory("SyncThreadPool"),
            new ThreadPoolExecutor.DiscardOldestPolicy());


    public static void execute(Runnable runnable) {
        // Null tasks are skipped here, because ThreadPoolExecutor.execute throws
        // NullPointerException on null.
        if (runnable != null) {
            sThreadPoolExecutor.execute(runnable);
        }
    }

    public final static class SyncThreadFactory implements ThreadFactory {
        private final AtomicInteger mCounter = new AtomicInteger(1);

        private String threadPoolName;

        public SyncThreadFactory(String threadPoolName) {
            this.threadPoolName = threadPoolName;
        }

        @Override
        public Thread newThread(Runnable r) {
            // The counter starts at 1, so the pool's threads are named "SyncThreadPool-#-1",
            // "SyncThreadPool-#-2" and so on.
            return new Thread(r, threadPoolName + "-#-" + mCounter.getAndIncrement());
        }
    }
}
