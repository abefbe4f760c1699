/*
 * Creates threads whose names join a fixed "lan-" prefix, the given pool name and a counter owned
 * by this factory instance.
 */
package com.ralrolia.saas.pos.lan;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 给线程设置一个友好的命名，方便出问题时排查。ThreadFactory
 * <p>
 * 线程工厂里的参数 threadPoolName，用来描述线程池的名称，但可能不友好，建议使用主业务名称，如 lan3sub
 *
 */
public class LanThreadFactory implements ThreadFactory {

    private final AtomicInteger mCounter = new AtomicInteger(1);

    private String threadPoolName;

    public LanThreadFactory(String threadPoolName) {
        this.threadPoolName = threadPoolName;
    }

    @Override
    public Thread newThread(Runnable r) {
        // The counter starts at 1, so pool name "sub" yields lan-sub-1, then lan-sub-2.
        return new Thread(r, "lan-" + threadPoolName + "-" + mCounter.getAndIncrement());
    }
}
