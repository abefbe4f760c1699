/*
 * Source of trace id strings; TraceAbility holds one implementation statically.
 */
package com.ralrolia.device.base.trace.api;

/**
 * TraceId生成器
 */
public interface Generator {

    String generate();

}
