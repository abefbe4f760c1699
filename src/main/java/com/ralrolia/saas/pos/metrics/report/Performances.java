package com.ralrolia.saas.pos.metrics.report;

import java.util.List;

/**
 * Batch passed to MetricReporter.doReportMetric for one reporting round. The three lists hold the
 * network, public-network and thread-pool records. t is the report time formatted as yyyy-MM-dd
 * HH:mm:ss. r holds a size estimate of the meter map only when RAM collection is enabled and stays
 * 0 otherwise.
 */
public class Performances {

	private List<NetPerformance> np;

	private List<NetPerformance> pnp;

	private List<ThreadPoolPerformance> tp;

	private String t;

	private long r;

	public List<NetPerformance> getNp() {
		return np;
	}

	public void setNp(List<NetPerformance> np) {
		this.np = np;
	}

	public List<ThreadPoolPerformance> getTp() {
		return tp;
	}

	public void setTp(List<ThreadPoolPerformance> tp) {
		this.tp = tp;
	}

	public String getT() {
		return t;
	}

	public void setT(String t) {
		this.t = t;
	}

	public long getR() {
		return r;
	}

	public void setR(long r) {
		this.r = r;
	}

	public List<NetPerformance> getPnp() {
		return pnp;
	}

	public void setPnp(List<NetPerformance> pnp) {
		this.pnp = pnp;
	}
}
