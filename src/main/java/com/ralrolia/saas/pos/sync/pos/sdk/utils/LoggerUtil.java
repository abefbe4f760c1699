/*
 * Routes all SDK logging through one SLF4J logger named SYNC_DOWN_MODULE, so its output can be
 * configured apart from class-named loggers. Each method checks the level before delegating and
 * uses SLF4J placeholders with varargs. A trailing Throwable among the arguments is logged as the
 * exception, which the error call in ClientActionTemplate relies on.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoggerUtil {
    private static final String SYNC_LOGGER_NAME = "SYNC_DOWN_MODULE";
    private static final Logger LOGGER = LoggerFactory.getLogger(SYNC_LOGGER_NAME);

    public static void trace(String s, Object... objects) {
        if (LOGGER.isTraceEnabled()) {
            LOGGER.trace(s, objects);
        }
    }

    public static void debug(String s, Object... objects) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(s, objects);
        }
    }

    public static void info(String s, Object... objects) {
        if (LOGGER.isInfoEnabled()) {
            LOGGER.info(s, objects);
        }
    }

    public static void warn(String s, Object... objects) {
        if (LOGGER.isWarnEnabled()) {
            LOGGER.warn(s, objects);
        }
    }

    public static void error(String s, Object... objects) {
        if (LOGGER.isErrorEnabled()) {
            LOGGER.error(s, objects);
        }
    }
}
