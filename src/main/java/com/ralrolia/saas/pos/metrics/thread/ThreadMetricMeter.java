/*
 * Per-pool meter that aggregates thread-pool samples between reports. Construction registers it
 * under its name through ReportableMetricMeter. The counter and both criterion metrics are created
 * lazily on the first collect, so getCounter returns null until a sample arrives. Each collect
 * adds one to the counter and feeds the active count and queue size into their criterion metrics.
 * MetricReporter then calls computePerformance and reset once per window.
 */
package com.ralrolia.saas.pos.metrics.thread;

import com.ralrolia.saas.pos.metrics.counter.ICounterMetric;
import com.ralrolia.saas.pos.metrics.counter.MetricCounter;
import com.ralrolia.saas.pos.metrics.criterion.CriterionMetric;
import com.ralrolia.saas.pos.metrics.criterion.ICriterionMetric;
import com.ralrolia.saas.pos.metrics.metric.IMetrizable;
import com.ralrolia.saas.pos.metrics.performance.Performance;
import com.ralrolia.saas.pos.metrics.performance.ReportableMetricMeter;
import com.ralrolia.saas.pos.metrics.report.SimplePerformance;
import com.ralrolia.saas.pos.metrics.report.ThreadPoolPerformance;

/**
 * 线程池指标
 */
public class ThreadMetricMeter extends ReportableMetricMeter implements IThreadMetricMeter {

	/**
	 * 默认为计数器指标
	 */
	private ICounterMetric counter;

	private ICriterionMetric threadNum;

	private ICriterionMetric workQueue;

	public ThreadMetricMeter(String metric) {
		super(metric);
	}

	/**
	 * Both criterion metrics are built around the same counter, so all three must be created
	 * together; the null check makes later calls no-ops.
	 */
	public synchronized void init() {
		// check att once
		if (counter != null) {
			return;
		}
		synchronized (this) {
			// check att again
			if (counter != null) {
				return;
			}

			this.counter = new MetricCounter();
			this.threadNum = new CriterionMetric(counter);
			this.workQueue = new CriterionMetric(counter);
		}
	}

	/**
	 * Requires init to have run, because the fields are null before the first collect;
	 * MetricReporter only reaches this for meters whose counter exists.
	 */
	public void reset() {
		this.counter.reset();
		this.workQueue.reset();
		this.threadNum.reset();
	}

	/**
	 * Accepts only ThreadMetrizable samples; any other IMetrizable fails the cast. The counter
	 * counts samples, not tasks, so over a 60000 ms window 120 collects give a rate of 2.
	 */
	public void collect(IMetrizable metric) {
		init();
		ThreadMetrizable threadMetrizable = (ThreadMetrizable) metric;
		this.counter.collect(1);
		this.workQueue.collect(threadMetrizable.getWorkQueue());
		this.threadNum.collect(threadMetrizable.getActiveCount());
	}

	public ICounterMetric getCounter() {
		return this.counter;
	}

	public ICriterionMetric getThreadNum() {
		return this.threadNum;
	}

	public ICriterionMetric getWorkQueue() {
		return this.workQueue;
	}

	@Override
	public SimplePerformance computePerformance(long interval) {
		ThreadPoolPerformance threadPoolPerformance = new ThreadPoolPerformance();
		threadPoolPerformance.setWq(new Performance(getWorkQueue()));
		threadPoolPerformance.setTh(new Performance(getThreadNum()));
		threadPoolPerformance.setT(getTps(interval));
		return threadPoolPerformance;
	}
}
