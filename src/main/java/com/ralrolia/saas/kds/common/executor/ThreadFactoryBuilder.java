/*
 * Fluent builder: each setter stores a value and returns this, and build copies the values into a
 * factory that wraps Executors.defaultThreadFactory.
 */
package com.ralrolia.saas.kds.common.executor;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Builds thread factories with a name format ("%d" is replaced by a running count), daemon flag
 * and priority.
 */
public class ThreadFactoryBuilder {
    /**
     * Boxed fields, so null means the value was never set and the default factory's value is kept.
     */
    private String nameFormat;
    private Boolean daemon;
    private Integer priority;

    public ThreadFactoryBuilder setNameFormat(String nameFormat) {
        this.nameFormat = nameFormat;
        return this;
    }

    public ThreadFactoryBuilder setDaemon(boolean daemon) {
        this.daemon = daemon;
        return this;
    }

    public ThreadFactoryBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public ThreadFactory build() {
        // Copied into finals, so setter calls made after build do not change a factory already
        // built.
        final String format = nameFormat;
        final Boolean isDaemon = daemon;
        final Integer threadPriority = priority;
        final ThreadFactory backing = Executors.defaultThreadFactory();
        // Each built factory has its own counter: "debug-http-thread-%d" names the threads
        // debug-http-thread-0, then debug-http-thread-1, and so on.
        final AtomicLong count = new AtomicLong(0);
        return runnable -> {
            Thread thread = backing.newThread(runnable);
            if (format != null) {
                thread.setName(String.format(format, count.getAndIncrement()));
            }
            if (isDaemon != null) {
                thread.setDaemon(isDaemon);
            }
            if (threadPriority != null) {
                // A priority outside Thread's allowed range throws IllegalArgumentException here,
                // when a thread is made, not when setPriority is called.
                thread.setPriority(threadPriority);
            }
            return thread;
        };
    }
}
