/*
 * Meter contract: take whole measurements, expose a counter, reset, and summarise performance over
 * an interval.
 */
package com.ralrolia.saas.pos.metrics.metric;

import com.ralrolia.saas.pos.metrics.counter.ICounterMetric;
import com.ralrolia.saas.pos.metrics.report.SimplePerformance;

public interface IMetricMeter {
    /** 收集可测度数据 */
    void collect(IMetrizable metric);

    /** 获取 计数器 */
    ICounterMetric getCounter();

    /** 重置仪表 */
    void reset();

    /** 计算性能，统计时间间隔 */
    SimplePerformance computePerformance(long interval);
}
