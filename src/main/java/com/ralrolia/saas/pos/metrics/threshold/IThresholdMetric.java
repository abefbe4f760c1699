/*
 * Extends a counter metric with read-only aggregates: running total, minimum, maximum, average and
 * success rate.
 */
package com.ralrolia.saas.pos.metrics.threshold;

import com.ralrolia.saas.pos.metrics.counter.ICounterMetric;

public interface IThresholdMetric extends ICounterMetric {

    long getTotal();
    long getMin();
    long getMax();
    long getAvg();
    /**
     * 默认无阈值条件 返回1
     */
    long getSuccessRate();

}
