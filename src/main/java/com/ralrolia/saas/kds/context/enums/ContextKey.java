package com.ralrolia.saas.kds.context.enums;

/**
 * 上下文数据key接口
 */
public interface ContextKey {
}
