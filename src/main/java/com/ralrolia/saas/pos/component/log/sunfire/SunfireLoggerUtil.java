/*
 * Writes business log records at info level to the logger named SUNFIRE_LOG. Before writing, it
 * widens any base record into one that carries context fields.
 */
package com.ralrolia.saas.pos.component.log.sunfire;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SunfireLoggerUtil {
    private static final Logger LOGGER = LoggerFactory.getLogger("SUNFIRE_LOG");

    public static void info(com.ralrolia.saas.pos.common.sunfire.SunfireLog sunfireLog, String logContent, Object content) {
        // A null record is dropped without logging.
        if (ObjectUtil.isNull(sunfireLog)) {
            return;
        }
        if (LOGGER.isInfoEnabled()) {
            if (sunfireLog instanceof SunfireAllFiledLog) {
                // The message has no placeholders, so the record, content and text reach the
                // logging backend only as call arguments, in that order.
                LOGGER.info("sls::", sunfireLog, content, logContent);
            } else {
                SunfireAllFiledLog allFiledLog = new SunfireAllFiledLog(sunfireLog);
                LOGGER.info("sls::", allFiledLog, content, logContent);
            }
        }
    }

    public static void info(com.ralrolia.saas.pos.common.sunfire.SunfireLog sunfireLog, Object content) {
        // Logs with no text, only the content object.
        SunfireLoggerUtil.info(sunfireLog, null, content);
    }
}
