/*
 * Captures what the SUNFIRE_LOG logback logger receives by attaching a ListAppender for the length
 * of one call, then reads the SunfireLog passed as the first argument of the single event. One
 * test checks the failure record BaseSunfireUtils.fail builds from an exception. The other reaches
 * SunfireStatInfo by reflection and checks the aggregated record it pushes. The appender is
 * detached in finally, so later logging to the same logger is not captured.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.sunfire;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * BaseSunfireUtils.fail turns an exception into one monitoring record on the SUNFIRE_LOG logger.
 */
class BaseSunfireUtilsTest {

    @Test
    void failWritesAFailedRecordWithTheErrorCode() {
        // The cast to the logback Logger is what allows an appender to be attached; it holds only
        // while logback backs SLF4J.
        Logger logger = (Logger) LoggerFactory.getLogger("SUNFIRE_LOG");
        ListAppender<ILoggingEvent> appender = new ListAppender<>();
        // A ListAppender must be started, or it drops the events it is given.
        appender.start();
        logger.addAppender(appender);
        try {
            BaseSunfireUtils.fail("BASE_SETTING", new IllegalArgumentException("shopId is blank"));
        } finally {
            logger.detachAppender(appender);
        }

        assertEquals(1, appender.list.size());
        // The record is the first log argument, not the formatted message.
        SunfireLog record = (SunfireLog) appender.list.get(0).getArgumentArray()[0];
        assertEquals("BASE_SETTING", record.getBizCategory());
        assertEquals("SUNFIRE_BIZ_ACTION_BASE", record.getBizAction());
        assertEquals("N", record.getStatus());
        // An IllegalArgumentException maps to ILLEGAL_PARAMETERS, while status N marks the record
        // as failed.
        assertEquals("ILLEGAL_PARAMETERS", record.getErrorCode());
        assertEquals("shopId is blank", record.getErrorMessage());
        assertTrue(record.getBizProperty().contains("shopId is blank"), record.getBizProperty());
    }

    @Test
    void aggregatedStatLogCarriesAMonitorLevel() throws Exception {
        Class<?> type = Class.forName("com.ralrolia.saas.pos.common.sunfire.SunfireStatInfo");
        // The five-string constructor is reached by reflection, and setAccessible lets the call
        // succeed whatever its access modifier.
        Constructor<?> constructor = type.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class);
        constructor.setAccessible(true);
        Object statInfo = constructor.newInstance("S1", "BIZ_STAT", "sub", "third", "KDS_SCREEN");
        Method setOkCnt = type.getMethod("setOkCnt", Long.class);
        setOkCnt.setAccessible(true);
        // The okCnt of 2 is expected back as bizExtra1 "2" in the pushed record.
        setOkCnt.invoke(statInfo, 2L);
        Method push = type.getMethod("pushCloudAndReset");
        push.setAccessible(true);

        Logger logger = (Logger) LoggerFactory.getLogger("SUNFIRE_LOG");
        ListAppender<ILoggingEvent> appender = new ListAppender<>();
        appender.start();
        logger.addAppender(appender);
        try {
            push.invoke(statInfo);
        } finally {
            logger.detachAppender(appender);
        }

        assertEquals(1, appender.list.size());
        SunfireLog record = (SunfireLog) appender.list.get(0).getArgumentArray()[0];
        assertEquals("2", record.getBizExtra1());
        // The record's log level must be a string that MonitorLevelEnum recognises.
        assertNotNull(MonitorLevelEnum.getByLevelStr(record.getLogLevel()), record.getLogLevel());
    }
}
