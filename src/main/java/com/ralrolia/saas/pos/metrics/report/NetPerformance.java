/*
 * Network performance record that adds four Performance summaries and two long totals to the base
 * count, rate and name fields. MetricReporter files each record into the public-network or
 * ordinary network list, depending on whether its meter is a public-network meter.
 */
package com.ralrolia.saas.pos.metrics.report;

import com.ralrolia.saas.pos.metrics.performance.Performance;

public class NetPerformance extends SimplePerformance {

	private Performance r;

	private Performance d;

	private Performance on;

	private Performance in;

	private long tn;

	private long otn;

	public NetPerformance() {
		super();
	}

	public Performance getR() {
		return r;
	}

	public void setR(Performance rt) {
		this.r = rt;
	}

	public Performance getD() {
		return d;
	}

	public void setD(Performance delayRt) {
		this.d = delayRt;
	}

	public Performance getOn() {
		return on;
	}

	public void setOn(Performance sp) {
		this.on = sp;
	}

	public long getTn() {
		return tn;
	}

	public void setTn(long td) {
		this.tn = td;
	}

	public Performance getIn() {
		return in;
	}

	public void setIn(Performance in) {
		this.in = in;
	}

	public long getOtn() {
		return otn;
	}

	public void setOtn(long oTn) {
		this.otn = oTn;
	}
}
