package com.ralrolia.saas.pos.metrics.performance;

import com.ralrolia.saas.pos.metrics.house.MeticMeterWareHouseManager;
import com.ralrolia.saas.pos.metrics.metric.IMetricMeter;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class ReportableMetricMeter implements IMetricMeter {

	/**
	 * Count divided by the interval in whole seconds (interval is in milliseconds), rounded up to one
	 * decimal, then truncated, and never below 1. Example: count 5 over interval 2000 gives 2.5, then 2.
	 */
	public long getTps(long interval) {
		long tps = Math.max(interval / 1000, 1);
		return Math.max(1,
				BigDecimal.valueOf(getCounter().getCount()).divide(BigDecimal.valueOf(tps), 1, RoundingMode.UP)
						.longValue());
	}

	/**
	 * Registration happens here, before any subclass field is initialised.
	 */
	public ReportableMetricMeter(String metric) {
		MeticMeterWareHouseManager.registMetricMeter(this, metric);
	}
}
