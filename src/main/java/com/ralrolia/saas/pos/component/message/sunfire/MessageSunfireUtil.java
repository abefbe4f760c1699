/*
 * Writes a monitoring log entry for a consumed message and picks the monitor from the message's
 * sending source. addSunfire returns quietly when the message or its source is null, or when the
 * source has no matching monitor. Otherwise it builds a SunfireLog from the monitor code as
 * action, the message id as category and the business as property, and passes it to
 * SunfireLoggerUtil. Any Throwable from building or logging is caught and written to the module
 * logger, so monitoring errors do not reach the caller.
 */
package com.ralrolia.saas.pos.component.message.sunfire;

import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.common.SunfireMonitorEnum;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.component.message.enums.MessageSourceEnum;
import com.ralrolia.saas.pos.component.message.types.Message;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageSunfireUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger("MESSAGE_MODULE");

    private static SunfireLog buildSunfireLog(SunfireMonitorEnum sunfireMonitorEnum, String msgId, boolean normalConsume, String busiType) {
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(sunfireMonitorEnum.getCode());
        sunfireLog.setBizCategory(msgId);
        sunfireLog.setBizProperty(busiType);
        // The status is "Y" for normal consumption and "N" otherwise, and addSunfire always passes
        // true.
        sunfireLog.setStatus(normalConsume ? "Y" : "N");
        return sunfireLog;
    }

    public static void addSunfire(Message message) {
        if (ObjectUtil.isNull(message)) {
            return;
        }
        MessageSourceEnum sndSource = message.getSndSource();
        if (ObjectUtil.isNull(sndSource)) {
            return;
        }
        // The four checks are independent, and each source maps to exactly one monitor.
        SunfireMonitorEnum sunfireMonitor = null;
        if (sndSource.equals(MessageSourceEnum.ACCS)) {
            sunfireMonitor = SunfireMonitorEnum.ACCS_MESSAGE_MONITOR;
        }
        if (sndSource.equals(MessageSourceEnum.PUSH)) {
            sunfireMonitor = SunfireMonitorEnum.PUSH_MESSAGE_MONITOR;
        }
        if (sndSource.equals(MessageSourceEnum.RSOCKET)) {
            sunfireMonitor = SunfireMonitorEnum.RSOCKET_MESSAGE_MONITOR;
        }
        if (sndSource.equals(MessageSourceEnum.METAQ)) {
            sunfireMonitor = SunfireMonitorEnum.METAQ_MESSAGE_MONITOR;
        }
        // A source other than ACCS, PUSH, RSOCKET or METAQ gets no monitor, so nothing is logged.
        if (ObjectUtil.isNull(sunfireMonitor)) {
            return;
        }
        try {
            SunfireLog sunfireLog = buildSunfireLog(sunfireMonitor, message.getMsgId(), true, message.getBusi());
            SunfireLoggerUtil.info(sunfireLog, null);
        } catch (Throwable t) {
            LoggerAsynUtil.error(t, LOGGER, "err when add accs sunfire");
        }
    }
}
