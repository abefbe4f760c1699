/*
 * Pairs a ThreadPoolExecutor with a ThreadMetricMeter registered under the pool name when the
 * wrapper is built. Each collectMetric call takes one sample of the pool and passes it to the
 * warehouse manager, so the meter's count equals the number of calls in a window.
 */
package com.ralrolia.saas.pos.metrics.thread;

import com.ralrolia.saas.pos.metrics.house.MeticMeterWareHouseManager;

import java.util.concurrent.ThreadPoolExecutor;

public class ThreadPoolMeticMeterWapper {

	private ThreadPoolExecutor executor;
	private ThreadMetricMeter meter;
	private String poolName;

	public ThreadPoolMeticMeterWapper(ThreadPoolExecutor executor, String poolName) {
		this.executor = executor;
		this.poolName = poolName;
		this.meter = new ThreadMetricMeter(poolName);
	}

	public ThreadPoolExecutor getExecutor() {
		return executor;
	}

	public ThreadMetricMeter getMeter() {
		return meter;
	}

	public String getPoolName() {
		return poolName;
	}

	public void collectMetric() {
		// Without an executor nothing is sampled, and the meter keeps no samples for this pool.
		if (getExecutor() == null) {
			return;
		}
		ThreadMetrizable metrizable = new ThreadMetrizable(getExecutor().getActiveCount(), getExecutor().getQueue()
				.size(), getMeter(), getPoolName());
		MeticMeterWareHouseManager.collectMetric(metrizable);
	}
}
