/*
 * Fluent wrapper over Guava's ThreadFactoryBuilder: each setter forwards to a single delegate and
 * returns this for chaining, and build produces a factory from the settings applied so far.
 */
package com.ralrolia.saas.pos.common.base;

import java.util.concurrent.ThreadFactory;

/**
 * 线程工厂构造器，委托 guava 的 ThreadFactoryBuilder（nameFormat 中的 %d 为线程序号）
 */
public class ThreadFactoryBuilder {

    private final com.google.common.util.concurrent.ThreadFactoryBuilder delegate = new com.google.common.util.concurrent.ThreadFactoryBuilder();

    /**
     * Guava substitutes the thread's sequence number, counted from 0, for the placeholder, so
     * "pool-%d" yields pool-0, pool-1 and so on.
     */
    public ThreadFactoryBuilder setNameFormat(String nameFormat) {
        delegate.setNameFormat(nameFormat);
        return this;
    }

    public ThreadFactoryBuilder setDaemon(boolean daemon) {
        delegate.setDaemon(daemon);
        return this;
    }

    /**
     * Every call reuses the same delegate, so later setter calls affect subsequent builds but not
     * factories already built.
     */
    public ThreadFactory build() {
        return delegate.build();
    }
}
