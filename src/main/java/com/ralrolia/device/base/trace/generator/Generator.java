/*
 * Source of thread trace ids that TraceableThreadPoolExecutor adds to each captured context.
 */
package com.ralrolia.device.base.trace.generator;

/**
 * TraceId生成器
 */
public interface Generator {
    String generate();
}
