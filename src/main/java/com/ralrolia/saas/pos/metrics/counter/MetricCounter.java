/*
 * Thread-safe running total: collect adds the given amount atomically (collect(3) raises the count
 * by 3), reset sets it to zero, getCount reads it.
 */
package com.ralrolia.saas.pos.metrics.counter;

import java.util.concurrent.atomic.AtomicLong;

public class MetricCounter implements ICounterMetric{
    private final AtomicLong count = new AtomicLong();

    @Override
    public void collect(long value){
        count.addAndGet(value);
    }

    @Override
    public void reset() {
        count.set(0);
    }

    @Override
    public long getCount() {
        return count.get();
    }
}
