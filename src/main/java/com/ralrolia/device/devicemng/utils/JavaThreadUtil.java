/*
 * Runs tasks on one shared cached pool that reuses idle threads and adds new ones on demand;
 * callers return at once and get no handle to the work.
 */
package com.ralrolia.device.devicemng.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class JavaThreadUtil {

    /**
     * Shared counter giving each new worker a unique suffix, the first being devicemng-work-1.
     */
    private static final AtomicInteger THREAD_NO = new AtomicInteger();

    /**
     * Daemon worker threads, so pending remote-ops work never keeps the process alive.
     */
    private static final ExecutorService WORK_EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "devicemng-work-" + THREAD_NO.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    });

    /**
     * 在工作线程执行
     */
    public static void runOnWorkThread(Runnable runnable) {
        // An exception thrown by the task ends only that worker thread and never reaches the
        // caller.
        WORK_EXECUTOR.execute(runnable);
    }
}
