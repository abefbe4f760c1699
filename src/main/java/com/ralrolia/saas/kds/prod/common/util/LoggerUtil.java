package com.ralrolia.saas.kds.prod.common.util;

/**
 * KDS 侧日志工具，与 POS 共用实现
 */
public class LoggerUtil extends com.ralrolia.saas.pos.common.utils.LoggerUtil {
}
