/*
 * Store behind Histogram: keeps sampled values and reports them as a snapshot, with a size and a
 * count.
 */
package com.ralrolia.saas.pos.metrics.metric;

/**
 * 抽样统计
 */
public interface Reservoir {

    int size();

    void collect(long value);

    /**
     * 返回 指标数据
     */
    SnapshotMetric getSnapshot();

    void reset();

    long getCount();
}
