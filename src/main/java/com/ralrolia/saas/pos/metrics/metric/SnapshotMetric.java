/*
 * Holds a sorted private copy of sampled longs and answers quantile lookups by nearest rank; an
 * empty sample gives 0.
 */
package com.ralrolia.saas.pos.metrics.metric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 抽样快照: the sampled values, sorted, with their percentiles. An empty snapshot answers 0.
 */
public class SnapshotMetric {

    private final List<Long> values;

    /**
     * Copying before sorting leaves the caller's list untouched; a null element makes the sort
     * throw NullPointerException.
     */
    public SnapshotMetric(List<Long> values) {
        this.values = new ArrayList<Long>(values);
        Collections.sort(this.values);
    }

    /**
     * Value at the given quantile (0..1) of the sorted sample.
     */
    public long getValue(double quantile) {
        if (values.isEmpty()) {
            return 0;
        }
        // Nearest rank: with 10 values, 0.99 gives ceil(9.9) - 1 = 9, the largest value; a
        // quantile of 0 gives -1, which is clamped to 0, and a quantile above 1 is clamped to the
        // last index.
        int index = (int) Math.ceil(quantile * values.size()) - 1;
        return values.get(Math.min(Math.max(index, 0), values.size() - 1));
    }

    public long get99thPercentile() {
        return getValue(0.99);
    }

    public int size() {
        return values.size();
    }
}
