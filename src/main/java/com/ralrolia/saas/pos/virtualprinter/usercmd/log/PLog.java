/*
 * Sends virtual printer messages to the SLF4J logger named virtualprinter. The varargs are passed
 * straight through, so formatting and level filtering happen in SLF4J.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Log of the virtual printer; messages use {} placeholders and a trailing Throwable is logged
 * with its stack.
 */
public class PLog {

    private static final Logger LOGGER = LoggerFactory.getLogger("virtualprinter");

    public static void info(String msg, Object... args) {
        LOGGER.info(msg, args);
    }

    public static void error(String msg, Object... args) {
        LOGGER.error(msg, args);
    }
}
