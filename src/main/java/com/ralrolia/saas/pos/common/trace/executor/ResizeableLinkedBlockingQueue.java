/*
 * LinkedBlockingQueue whose real bound is Integer.MAX_VALUE; only offer, add (which calls offer)
 * and remainingCapacity honour the adjustable capacity field, while put and the timed offer do not
 * consult it.
 */
package com.ralrolia.saas.pos.common.trace.executor;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * 容量可调整的阻塞队列，供线程池运行时修改队列大小（线程池只用 offer 入队）
 */
public class ResizeableLinkedBlockingQueue<E> extends LinkedBlockingQueue<E> {

    private volatile int capacity;

    public ResizeableLinkedBlockingQueue(int capacity) {
        super();
        this.capacity = capacity;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public synchronized boolean offer(E e) {
        // synchronized makes the size check and the insert atomic among offers; after shrinking,
        // e.g. capacity 10 with 12 queued, offers fail until fewer than 10 remain, and
        // remainingCapacity reports 0 instead of -2.
        return size() < capacity && super.offer(e);
    }

    @Override
    public int remainingCapacity() {
        return Math.max(0, capacity - size());
    }
}
