package com.ralrolia.saas.pos.metrics.report;

import com.ralrolia.saas.pos.metrics.performance.ReportableMetricMeter;

/**
 * 性能指标上报适配器
 */
public interface IMetricReporter {

	/**
	 * 上报指标数据
	 * 
	 * @param metricMeter
	 *            指标工具类
	 * @param metric
	 *            指标
	 */
	public void reportMetric(ReportableMetricMeter metricMeter, String metric);
}
