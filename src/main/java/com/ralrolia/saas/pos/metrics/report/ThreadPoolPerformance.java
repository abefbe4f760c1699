package com.ralrolia.saas.pos.metrics.report;

import com.ralrolia.saas.pos.metrics.performance.IPerformance;
import com.ralrolia.saas.pos.metrics.performance.Performance;

/**
 * Thread-pool record carrying Performance summaries of worker count and queue size on top of the
 * base count and rate fields.
 */
public class ThreadPoolPerformance extends SimplePerformance {

	private Performance th;

	private Performance wq;

	public ThreadPoolPerformance() {

	}

	public IPerformance getTh() {
		return th;
	}

	public void setTh(Performance threadNum) {
		this.th = threadNum;
	}

	public Performance getWq() {
		return wq;
	}

	public void setWq(Performance workQueue) {
		this.wq = workQueue;
	}

	/**
	 * Always returns the count, so a value passed to setSc is ignored for this type.
	 */
	@Override
	public long getSc() {
		return super.getC();
	}
}
