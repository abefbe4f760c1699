/*
 * Metric contract extended with an accessor for a sampling snapshot, beyond the plain IMetric
 * contract.
 */
package com.ralrolia.saas.pos.metrics.performance;

import com.ralrolia.saas.pos.metrics.metric.IMetric;
import com.ralrolia.saas.pos.metrics.metric.SnapshotMetric;

public interface ISamplingMetric extends IMetric {

	/**
	 * 采样快照
	 * 
	 * @return
	 */
	public SnapshotMetric getSnapshot();
}
