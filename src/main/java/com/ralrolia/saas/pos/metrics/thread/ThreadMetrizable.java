/*
 * One thread-pool sample: the number of active threads and the queue length at the moment of
 * sampling, plus the meter and metric name that AbstractMetrizable uses to route it. The
 * no-argument constructor leaves both figures at zero.
 */
package com.ralrolia.saas.pos.metrics.thread;

import com.ralrolia.saas.pos.metrics.metric.AbstractMetrizable;
import com.ralrolia.saas.pos.metrics.metric.IMetricMeter;
import com.ralrolia.saas.pos.metrics.metric.IMetrizable;

/**
 * 线程池指标数据
 */
public class ThreadMetrizable extends AbstractMetrizable implements IMetrizable {

	private long workQueue;

	/** 并发数 */
	private long activeCount;

	public ThreadMetrizable() {
	}

	/**
	 * The arguments run active count first and queue size second, the reverse of the field order.
	 */
	public ThreadMetrizable(long activeCount, long workQueue, IMetricMeter metricMeter, String metric) {
		super(metricMeter, metric);
		this.workQueue = workQueue;
		this.activeCount = activeCount;
	}

	public long getWorkQueue() {
		return workQueue;
	}

	public void setWorkQueue(long workQueue) {
		this.workQueue = workQueue;
	}

	public long getActiveCount() {
		return activeCount;
	}

	public void setActiveCount(long activeCount) {
		this.activeCount = activeCount;
	}
}
