/*
 * Captures what BaseSunfireUtils.fail writes by attaching a logback ListAppender to the
 * SUNFIRE_LOG logger, then reads the SunfireLog object passed as the first argument of the single
 * logged event and checks each of its fields.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.sunfire;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * BaseSunfireUtils.fail turns an exception into one monitoring record on the SUNFIRE_LOG logger.
 */
class BaseSunfireUtilsTest {

    @Test
    void failWritesAFailedRecordWithTheErrorCode() {
        // The cast to the logback Logger holds only because logback is the SLF4J binding on the
        // classpath.
        Logger logger = (Logger) LoggerFactory.getLogger("SUNFIRE_LOG");
        ListAppender<ILoggingEvent> appender = new ListAppender<>();
        appender.start();
        logger.addAppender(appender);
        try {
            BaseSunfireUtils.fail("BASE_SETTING", new IllegalArgumentException("shopId is blank"));
        } finally {
            // Detaching in finally keeps the appender from collecting events of later tests even
            // if fail throws.
            logger.detachAppender(appender);
        }

        assertEquals(1, appender.list.size());
        SunfireLog record = (SunfireLog) appender.list.get(0).getArgumentArray()[0];
        assertEquals("BASE_SETTING", record.getBizCategory());
        assertEquals("SUNFIRE_BIZ_ACTION_BASE", record.getBizAction());
        // An IllegalArgumentException is expected to map to status N and the ILLEGAL_PARAMETERS
        // code, with its message copied into both errorMessage and bizProperty.
        assertEquals("N", record.getStatus());
        assertEquals("ILLEGAL_PARAMETERS", record.getErrorCode());
        assertEquals("shopId is blank", record.getErrorMessage());
        assertTrue(record.getBizProperty().contains("shopId is blank"), record.getBizProperty());
    }
}
