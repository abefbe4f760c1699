/*
 * Async appender that reads the thread name and MDC map on the logging thread before the event is
 * queued, so they reflect the caller.
 */
package com.ralrolia.saas.pos.component.log.appender;

import ch.qos.logback.classic.AsyncAppender;
import ch.qos.logback.classic.spi.ILoggingEvent;

public class LazyAsyncAppender extends AsyncAppender {
    @Override
    protected void preprocess(ILoggingEvent eventObject) {
        // 懒加载：提前获取信息，避免异步导致获取不到/获取错误
        eventObject.getThreadName();
        eventObject.getMDCPropertyMap();
    }
}
