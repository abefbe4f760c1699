/*
 * Keeps the current thread's trace values (trace id, trace type, start time, thread trace id and
 * business info) in the SLF4J MDC under fixed keys, where logging can read them.
 * setTraceContext(TraceTypeEnum) starts or continues a trace on this thread. getTraceContext
 * copies the values into a TraceContext, and setTraceContext(TraceContext) writes such a copy
 * back, so another thread can take the trace over. clearTraceContext removes the five keys, which
 * a reused thread needs before its next trace.
 */
package com.ralrolia.device.base.trace;

import com.ralrolia.device.base.trace.api.Generator;
import com.ralrolia.device.base.trace.enums.TraceTypeEnum;

import java.util.concurrent.TimeUnit;

import org.slf4j.MDC;

public class TraceAbility {

    public static final String POS_TIME = "POS_TIME";

    public static final String TRACE_TYPE = "TRACE_TYPE";

    public static final String POS_BIZ_INFO = "EXTRA_INFO";

    public static final String TRACE_ID = "EAGLEEYE_TRACE_ID";

    public static final String THREAD_TRACE_ID = "THREAD_TRACE_ID";


    /**
     * Built once when the class loads and shared by every thread; only generateTraceId calls it.
     */
    public static final Generator sGenerator;

    static {
        sGenerator = new TraceIdGenerator();
    }


    /**
     * 生成随机数
     */
    private static String generateTraceId() {
        return sGenerator.generate();
    }

    /**
     * 设置类型
     */
    public static void setTraceContext(TraceTypeEnum traceType) {

        // getTraceId turns a missing id into an empty string, so one check covers both cases; an
        // id already on the thread is kept, so nested calls stay in one trace.
        String traceId = getTraceId();
        if (traceId == null || traceId.isEmpty()) {
            setTraceContext(traceType, generateTraceId());
        } else {
            setTraceContext(traceType, traceId.trim());
        }

    }

    @SuppressWarnings("static-access")
    private static void setTraceContext(TraceTypeEnum traceType, String traceId) {
        // nanoTime counts from an arbitrary origin, so this value is only good for elapsed-time
        // math in the same JVM, which getLogTime does.
        String sNow = Long.toString(System.nanoTime());
        putMdc(TRACE_ID, traceId);
        putMdc(POS_TIME, sNow);
        putMdc(TRACE_TYPE, traceType.getCode());
    }

    /**
     * 设置业务信息
     */
    public static void setPosBizInfoTraceContext(String posBizInfo) {
        putMdc(POS_BIZ_INFO, posBizInfo);
    }

    /**
     * 设置TraceContext
     */
    public static void setTraceContext(TraceContext traceContext) {
        // The snapshot's own POS_TIME is restored, so getLogTime measures from the trace's start
        // and not from this call; null fields are skipped by putMdc and leave the current entries
        // in place.
        putMdc(POS_TIME, traceContext.getTime());
        putMdc(TRACE_TYPE, traceContext.getTraceType());
        putMdc(TRACE_ID, traceContext.getTraceId());
        putMdc(THREAD_TRACE_ID, traceContext.getThreadTraceId());
        putMdc(POS_BIZ_INFO, traceContext.getPosBizInfo());
    }


    /**
     * 放入MDC
     */
    private static void putMdc(String key, String value) {
        // Null values are dropped rather than stored, so putMdc never removes an entry; only
        // clearTraceContext does.
        if (null != value && !value.equals(null)) {
            if (key != null && !key.isEmpty())
                MDC.put(key, value);
        }
    }

    /**
     * 获取TraceContext
     */
    public static TraceContext getTraceContext() {
        TraceContext traceContext = new TraceContext();
        traceContext.setTime(MDC.get(POS_TIME));
        traceContext.setTraceType(MDC.get(TRACE_TYPE));
        traceContext.setTraceId(MDC.get(TRACE_ID));
        traceContext.setThreadTraceId(MDC.get(THREAD_TRACE_ID));
        traceContext.setPosBizInfo(MDC.get(POS_BIZ_INFO));


        return traceContext;

    }

    /**
     * 清除MDC
     */
    public static void clearTraceContext() {
        MDC.remove(POS_TIME);
        MDC.remove(TRACE_TYPE);
        MDC.remove(THREAD_TRACE_ID);
        MDC.remove(TRACE_ID);
        MDC.remove(POS_BIZ_INFO);
    }

    /**
     * 获取TraceId
     */
    public static String getTraceId() {
        // Returns an empty string, never null, when no id is set, unlike getTraceType and
        // getPosBizInfo.
        return MDC.get(TRACE_ID) == null ? "" : MDC.get(TRACE_ID);
    }

    public static String getThreadTraceId() {
        return MDC.get(THREAD_TRACE_ID) == null ? "" : MDC.get(THREAD_TRACE_ID);

    }

    /**
     * 获取TraceType
     */
    public static String getTraceType() {
        return MDC.get(TRACE_TYPE);
    }

    public static String getPosBizInfo() {
        return MDC.get(POS_BIZ_INFO);
    }

    /**
     * 获取时间,转化为毫秒
     */
    public static Long getLogTime() {
        String time = MDC.get(POS_TIME);
        if (null != time && !time.isEmpty()) {
            // Example: a stored 5000000000 read when nanoTime is 5250000000 gives 250000000 ns,
            // which is 250 ms; toMillis truncates, and a non-numeric value makes parseLong throw
            // NumberFormatException.
            long lTime = Long.parseLong(time);
            long diff = System.nanoTime() - lTime;
            return TimeUnit.NANOSECONDS.toMillis(diff);
        }
        return null;
    }

}
