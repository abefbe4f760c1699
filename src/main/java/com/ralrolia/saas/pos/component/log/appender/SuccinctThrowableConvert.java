/*
 * Logback converter that renders an exception through
 * LoggerThrowablePrintUtils.recursiveReversePrintStackCause instead of the default layout. It
 * falls back to the superclass when the proxy is not a ThrowableProxy or holds no Throwable.
 */
package com.ralrolia.saas.pos.component.log.appender;

import ch.qos.logback.classic.pattern.ThrowableProxyConverter;
import ch.qos.logback.classic.spi.IThrowableProxy;
import ch.qos.logback.classic.spi.ThrowableProxy;

import com.ralrolia.saas.pos.common.utils.LoggerThrowablePrintUtils;
import com.ralrolia.saas.pos.common.utils.LongCounter;

public class SuccinctThrowableConvert extends ThrowableProxyConverter {

    @Override
    protected String throwableProxyToString(IThrowableProxy tp) {
        if (!(tp instanceof ThrowableProxy)) {
            return super.throwableProxyToString(tp);
        }

        final ThrowableProxy proxy = (ThrowableProxy) tp;
        if (proxy.getThrowable() == null) {
            return super.throwableProxyToString(tp);
        }

        // The output starts with a newline so the trace begins on its own line; the builder starts
        // with room for 2048 chars.
        final StringBuilder logBuilder = new StringBuilder(2048);
        logBuilder.append("\n");
        LoggerThrowablePrintUtils.recursiveReversePrintStackCause(proxy.getThrowable(), new LongCounter(), logBuilder);
        return logBuilder.toString();
    }
}
