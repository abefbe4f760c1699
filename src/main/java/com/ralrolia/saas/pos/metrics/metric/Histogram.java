/*
 * Thin wrapper: every call goes straight to its reservoir, so sampling and reset behaviour are the
 * reservoir's.
 */
package com.ralrolia.saas.pos.metrics.metric;

import com.ralrolia.saas.pos.metrics.performance.ISamplingMetric;

public class Histogram implements ISamplingMetric {
    private final Reservoir reservoir;

    public Histogram(Reservoir reservoir) {
        this.reservoir = reservoir;
    }

    public void collect(int value) {
        collect((long) value);
    }

    @Override
    public void collect(long value) {
        reservoir.collect(value);
    }

    /**
     * With DefaultReservoir this is the shared counter's total, not the number of values sampled.
     */
    public long getCount() {
        return reservoir.getCount();
    }

    @Override
    public void reset() {
        reservoir.reset();
    }

    @Override
    public SnapshotMetric getSnapshot() {
        return reservoir.getSnapshot();
    }
}
