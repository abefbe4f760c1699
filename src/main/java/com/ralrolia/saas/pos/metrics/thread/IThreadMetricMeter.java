/*
 * Meter contract exposing criterion metrics for pool thread count and work-queue size, in addition
 * to IMetricMeter.
 */
package com.ralrolia.saas.pos.metrics.thread;

import com.ralrolia.saas.pos.metrics.criterion.ICriterionMetric;
import com.ralrolia.saas.pos.metrics.metric.IMetricMeter;

public interface IThreadMetricMeter extends IMetricMeter {

	/**
	 * 线程池线程数
	 * 
	 * @return
	 */
	public ICriterionMetric getThreadNum();

	/**
	 * 工作队列
	 * 
	 * @return
	 */
	public ICriterionMetric getWorkQueue();
}
