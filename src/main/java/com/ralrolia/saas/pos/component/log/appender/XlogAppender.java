/*
 * Xlog appender whose record holds one content field: the message with the SLS prefix removed,
 * followed by the exception's class, message and stack frames when the event has one.
 */
package com.ralrolia.saas.pos.component.log.appender;

import ch.qos.logback.classic.spi.LoggingEvent;

import com.ralrolia.saas.pos.component.log.Constant;
import com.ralrolia.saas.pos.component.log.entity.SlsLog;

public class XlogAppender<E extends LoggingEvent> extends AbstractSlsAppender<E> {
    @Override
    protected SlsLog transLogItem(E event) {
        SlsLog logItem = new SlsLog();

        String message = super.getEventMessage(event);

        if (event.getThrowableProxy() != null) {
            String stackTraceStr = getStackTraceStr(event);
            message += stackTraceStr;
        }

        logItem.putContent(Constant.CONTENT, message);

        return logItem;
    }

    @Override
    protected AppenderTypeEnum getType() {
        return AppenderTypeEnum.XLOG;
    }
}
