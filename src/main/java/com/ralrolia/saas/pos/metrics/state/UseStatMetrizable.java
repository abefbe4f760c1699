/*
 * Sample type that reuses the network sample structure unchanged and is tagged with the IUseStat
 * marker. The constructors either set nothing, set only the inherited metric name, or pass every
 * figure straight to NetMetrizable.
 */
package com.ralrolia.saas.pos.metrics.state;

import com.ralrolia.saas.pos.metrics.metric.IMetricMeter;
import com.ralrolia.saas.pos.metrics.net.NetMetrizable;

/**
 * 性能指标任务
 */
public class UseStatMetrizable extends NetMetrizable implements IUseStat {
	public UseStatMetrizable() {
	}

	public UseStatMetrizable(String metric) {
		super();
		this.metric = metric;
	}

	public UseStatMetrizable(long valueRt, long netDelay, long outNetSize, long inNetSize, long cont, long successCont,
			IMetricMeter metricMeter, String metric) {
		super(valueRt, netDelay, outNetSize, inNetSize, cont, successCont, metricMeter, metric);
	}
}
