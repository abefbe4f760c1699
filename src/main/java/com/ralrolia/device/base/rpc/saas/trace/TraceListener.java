/*
 * Callback that receives each TraceResult when tracing is enabled.
 */
package com.ralrolia.device.base.rpc.saas.trace;

/**
 * 追踪结果回调接口，由上层应用实现
 */
public interface TraceListener {
    void onTrace(TraceResult traceResult);
}
