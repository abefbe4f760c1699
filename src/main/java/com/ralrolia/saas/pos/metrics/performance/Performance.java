/*
 * Fixed summary of one criterion metric, built once and exposed through getters with no setters.
 * The constructor reads the threshold's max, min and avg and the snapshot's 99th percentile into
 * primitive fields, so a later reset of the source metric leaves this object unchanged.
 */
package com.ralrolia.saas.pos.metrics.performance;

import com.ralrolia.saas.pos.metrics.criterion.ICriterionMetric;

/**
 * 性能数据封装对象
 */
public class Performance implements IPerformance {

	private long max;

	private long min;

	private long avg;

	private long tp99;

	public Performance(ICriterionMetric warehouse) {
		this.max = warehouse.getThreshold().getMax();
		this.min = warehouse.getThreshold().getMin();
		this.avg = warehouse.getThreshold().getAvg();
		this.tp99 = warehouse.getSnapshot().get99thPercentile();
	}

	public long getMax() {
		return max;
	}

	public long getMin() {
		return min;
	}

	/**
	 * avg and tp99 are held as whole numbers and only widened to double here, so any fraction was
	 * lost when the metric was read.
	 */
	public double getAvg() {
		return avg;
	}

	public double getTp99() {
		return tp99;
	}

	@Override
	public String toString() {
		return "[ max=" + max + ", min=" + min + ", avg=" + avg + ", tp99=" + tp99 + "]";
	}
}
