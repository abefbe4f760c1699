/*
 * Counter contract: a metric that also reports its running total.
 */
package com.ralrolia.saas.pos.metrics.counter;

import com.ralrolia.saas.pos.metrics.metric.IMetric;

public interface ICounterMetric extends IMetric{
    /** 获取计数 */
    public long getCount();
}
