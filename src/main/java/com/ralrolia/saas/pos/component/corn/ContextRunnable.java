/*
 * Captures the constructing thread's ExecutorContext and trace context and installs them on
 * whatever thread runs the task, so doRun sees the submitter's context. Both are cleared in
 * finally, even if doRun throws.
 */
package com.ralrolia.saas.pos.component.corn;

import com.ralrolia.device.base.trace.TraceContext;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.common.trace.executor.ExecutorContext;
import com.ralrolia.saas.pos.common.trace.executor.IContext;

public abstract class ContextRunnable implements Runnable {
	IContext executorCtx = null;
	TraceContext ctx = null;

	public ContextRunnable() {
		executorCtx = ExecutorContext.get();
		ctx = PosEagleEye.getTraceContext();
	}

	public abstract void doRun();

	@Override
	public void run() {
		ExecutorContext.set(executorCtx);
		PosEagleEye.setTraceContext(ctx);
		try {
			doRun();
		} finally {
			ExecutorContext.clear();
			PosEagleEye.clearTraceContext();
		}
	}
}
