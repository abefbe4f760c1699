/*
 * Contract for debug output that takes a message template, a target logger and parameters, with an
 * optional throwable.
 */
package com.ralrolia.saas.pos.common.utils;

import org.slf4j.Logger;

/**
 * 输出DEBUG 工具
 */
public interface IDebugger {

    void debug(String template, Logger logger, Object... parameters);

    void debug(Throwable e, String template, Logger logger, Object... parameters);
}
