package com.ralrolia.saas.pos.metrics.metric;

/**
 * 可测度的数据
 */
public interface IMetrizable {

    /**
     * 获取 计量名
     */
    String getMetric();

    /**
     * 获取 计量表
     */
    IMetricMeter getMetricMeter();

    /**
     * 获取 计量数量
     */
    long getCont();

    /**
     * 获取 成功计量数量
     */
    long getSuccessCont();
}
