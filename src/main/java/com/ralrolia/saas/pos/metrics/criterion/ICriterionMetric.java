/*
 * Implementations take each value through collect and expose two views of what was gathered: a
 * threshold metric and a snapshot of sampled values.
 */
package com.ralrolia.saas.pos.metrics.criterion;

import com.ralrolia.saas.pos.metrics.metric.IMetric;
import com.ralrolia.saas.pos.metrics.metric.SnapshotMetric;
import com.ralrolia.saas.pos.metrics.threshold.IThresholdMetric;

/**
 * CriterionMetric
 * 抽样统计 和阀值统计
 */
public interface ICriterionMetric extends IMetric{

    @Override
    void collect(long meter);

    /**
     * 返回 阀值统计
     */
    IThresholdMetric getThreshold();

    /**
     * 返回 指标数据
     */
    SnapshotMetric getSnapshot();

    @Override
    void reset();
}
