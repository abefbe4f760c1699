/*
 * Logback appender base that forwards SLS-marked events to an SLS producer. start adds a degrade
 * filter, loads the producer class by name and starts it with the subclass's type and a callback
 * that rate-limits failure warnings. The appender is marked started only if all of this succeeds.
 * append keeps only events whose message has the SLS prefix, lets the subclass build the record,
 * adds time, level, trace, extra and marker fields, then sends it. stop closes and drops the
 * producer.
 */
package com.ralrolia.saas.pos.component.log.appender;

import ch.qos.logback.classic.spi.LoggingEvent;
import ch.qos.logback.classic.spi.StackTraceElementProxy;
import ch.qos.logback.classic.spi.ThrowableProxy;
import ch.qos.logback.core.AppenderBase;

import com.ralrolia.saas.pos.common.emulate.assist.EmulateAssist;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.log.Constant;
import com.ralrolia.saas.pos.component.log.SlsCallbackLogPrinter;
import com.ralrolia.saas.pos.component.log.SlsMarker;
import com.ralrolia.saas.pos.component.log.entity.SlsLog;
import com.ralrolia.saas.pos.component.log.filter.SlsDegradeFilter;
import com.ralrolia.saas.pos.component.log.producer.SlsCallback;
import com.ralrolia.saas.pos.component.log.producer.SlsProducer;

import java.text.SimpleDateFormat;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.Marker;

public abstract class AbstractSlsAppender<E extends LoggingEvent> extends AppenderBase<E> {
    private static final Logger LOGGER = LoggerFactory.getLogger("DEFAULT");

    private SlsProducer producer;

    private SlsCallback callback;

    /**
     * Synchronized, and returns early once started, so a second call does not create another
     * producer.
     */
    @Override
    public synchronized void start() {
        if (super.isStarted()) {
            return;
        }

        super.addFilter(new SlsDegradeFilter<>());

        try {
            // 反射加载，防止ClassNotFoundException
            Class<SlsProducer> clazz = (Class<SlsProducer>) Class.forName("com.ralrolia.saas.pos.component.log.producer.SlsLogProducer");
            producer = clazz.newInstance();
        } catch (Throwable t) {
            LoggerAsynUtil.error(LOGGER, "cannot instance SlsLogProducer");
            return;
        }
        try {
            callback = new SlsCallbackLogPrinter();
            producer.start(getType(), callback);
            // Reached only after the producer has started; if producer.start throws, the appender
            // stays stopped.
            super.start();
        } catch (Throwable t) {
            LoggerAsynUtil.error(t, LOGGER, "err when start sls appender");
        }
    }

    @Override
    public synchronized void stop() {
        if (!super.isStarted()) {
            return;
        }

        try {
            producer.close();
        } catch (Throwable t) {
            LoggerAsynUtil.error(t, LOGGER, "err when sls appender stop");
        }
        // append tests isStarted before touching the producer, which keeps it away from this null
        // reference once stop has finished.
        producer = null;

        super.stop();
    }

    /**
     * Subclasses build the record's own fields from the event; append adds the shared fields
     * afterwards.
     */
    protected abstract SlsLog transLogItem(E event);

    protected abstract AppenderTypeEnum getType();

    @Override
    protected void append(E event) {
        // In replay mode nothing is sent to SLS.
        if (EmulateAssist.isReplayMode()) {
            return;
        }

        // The null and started checks come before producer.isStarted and startsWith so neither
        // runs on a null value. Messages without the SLS prefix are ignored, so only marked logs
        // reach SLS.
        if (ObjectUtil.isNull(event)
                || BooleanUtil.isFalse(this.isStarted())
                || ObjectUtil.isNull(event.getMessage())
                || BooleanUtil.isFalse(producer.isStarted())
                || !event.getMessage().startsWith(Constant.SLS_LOG_PREFIX)) {

            return;
        }

        SlsLog logItem = transLogItem(event);
        logItem.setLogTime(event.getTimeStamp());
        // The values come from the MDC keys EXTRA_INFO and EAGLEEYE_TRACE_ID; a missing key yields
        // null from get.
        logItem.putContent(Constant.EXTRA_INFO, event.getMDCPropertyMap().get("EXTRA_INFO"));
        logItem.putContent(Constant.TRACE_ID, event.getMDCPropertyMap().get("EAGLEEYE_TRACE_ID"));
        // A new SimpleDateFormat is made for each event because that class is not thread-safe; it
        // uses the JVM default time zone, while date_time_ts keeps raw epoch milliseconds.
        logItem.putContent(Constant.DATE_TIME, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(event.getTimeStamp()));
        logItem.putContent(Constant.DATE_TIME_TS, String.valueOf(event.getTimeStamp()));
        logItem.putContent(Constant.LEVEL, event.getLevel().levelStr);

        fillFilterValue(event, logItem);

        try {
            producer.send(logItem);
        } catch (Throwable t) {
            LoggerAsynUtil.error(t, LOGGER, "err when snd sls log");
        }
    }

    /**
     * Copies each non-null parameter of an SlsMarker into the record. Other markers, or no marker,
     * add nothing. Errors are logged, so the event is still sent.
     */
    private void fillFilterValue(E eventObject, SlsLog logItem) {
        try {
            Marker marker = eventObject.getMarker();
            if (!(marker instanceof SlsMarker)) {
                return;
            }

            Map<String, String> mdcPropertyMap = ((SlsMarker) marker).getInjectedParameter();

            for (Map.Entry<String, String> entry : mdcPropertyMap.entrySet()) {
                if (ObjectUtil.isNotNull(entry.getValue())) {
                    logItem.putContent(entry.getKey(), entry.getValue());
                }
            }
        } catch (Throwable t) {
            LoggerAsynUtil.error(t, LOGGER, "err when put getInjectedParameter");
        }
    }

    /**
     * Example: "sls::paid" becomes "paid". A message without the prefix is returned unchanged, and
     * a null event or message gives null.
     */
    protected String getEventMessage(E event) {
        if (ObjectUtil.isNull(event) || ObjectUtil.isNull(event.getMessage())) {
            return null;
        }

        String message = event.getMessage();
        // 去除前缀
        if (message.startsWith(Constant.SLS_LOG_PREFIX)) {
            message = message.substring(Constant.SLS_LOG_PREFIX.length());
        }

        return message;
    }

    /**
     * Precondition: the event has a throwable proxy and it is a ThrowableProxy. Output is a
     * newline, "Class: message", then one line per stack frame of that exception only, without its
     * causes.
     */
    protected String getStackTraceStr(E event) {
        ThrowableProxy throwableProxy = (ThrowableProxy) event.getThrowableProxy();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("\n");
        stringBuilder.append(throwableProxy.getClassName()).append(": ").append(throwableProxy.getMessage()).append("\n");
        StackTraceElementProxy[] stackTraceElementProxyArray = throwableProxy.getStackTraceElementProxyArray();
        for (StackTraceElementProxy stackTraceElementProxy : stackTraceElementProxyArray) {
            stringBuilder.append(stackTraceElementProxy.toString()).append("\n");
        }
        return stringBuilder.toString();
    }

}
