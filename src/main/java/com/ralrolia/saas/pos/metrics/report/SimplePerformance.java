/*
 * Base record shared by network and thread-pool performance. MetricReporter sets m to the metric
 * name and c to the window's count. The meter sets t to the rate from getTps. sc is a plain field
 * that subclasses may override.
 */
package com.ralrolia.saas.pos.metrics.report;

import com.ralrolia.saas.pos.metrics.performance.IPerformance;

public class SimplePerformance implements IPerformance {

	private String m;

	private long c;

	private long sc;

	private long t;

	public void setM(String metric) {
		this.m = metric;
	}

	public long getC() {
		return c;
	}

	public void setC(long count) {
		this.c = count;
	}

	public long getT() {
		return t;
	}

	public void setT(long tps) {
		this.t = tps;
	}

	public long getSc() {
		return sc;
	}

	public void setSc(long sc) {
		this.sc = sc;
	}

	public String getM() {
		return m;
	}
}
