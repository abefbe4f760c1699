/*
 * Keeps the current thread's trace data in the SLF4J MDC under fixed keys: trace id, trace type, a
 * nanosecond start stamp, thread trace id, business info and process id. Every setter goes through
 * putMdc, which skips empty keys and values, so an empty value leaves any earlier entry in place
 * rather than clearing it. getTraceContext copies five entries out, and
 * setTraceContext(TraceContext) writes them back, rebuilding PID from the current runtime. This
 * lets a caller carry a trace to another thread. clearTraceContext removes all six keys.
 */
package com.ralrolia.saas.pos.common.trace;

import com.ralrolia.device.base.trace.TraceContext;
import com.ralrolia.device.base.trace.enums.TraceTypeEnum;
import com.ralrolia.saas.pos.common.emulate.mock.MockableThreadTraceGenerator;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.component.common.runtime.RuntimeFactory;

import java.util.concurrent.TimeUnit;

import org.slf4j.MDC;

public class MdcPosEagleEyeDelegateImpl implements PosEagleEyeDelegate {

    @Override
    public void setTraceContext(TraceTypeEnum traceType) {
        // Reuses a trace id already on this thread and generates a new one only when the id is
        // missing or empty.
        String traceId = getTraceId();
        if(StringUtil.isEmpty(traceId)){
            traceId = genTraceId();
        }
        setTraceContext(traceType, traceId);
    }

    @Override
    public void setTraceContext(TraceTypeEnum traceType, String traceId) {
        // 事件时间用纳秒
        long start = System.nanoTime();
        // POS_TIME holds a System.nanoTime reading, which only means something when subtracted
        // from a later reading in the same JVM, as getLogTime does.
        MdcPosEagleEyeDelegateImpl.putMdc(PosEagleEyeDelegate.TRACE_ID, traceId);
        MdcPosEagleEyeDelegateImpl.putMdc(PosEagleEyeDelegate.POS_TIME, Long.toString(start));
        MdcPosEagleEyeDelegateImpl.putMdc(PosEagleEyeDelegate.TRACE_TYPE, traceType.getCode());
        // PID is rewritten on every call from the runtime's process id.
        MdcPosEagleEyeDelegateImpl.putMdc("PID", RuntimeFactory.getInstance().getPid().toString());
    }

    @Override
    public void setPosBizInfoTraceContext(String posBizInfo) {
        MdcPosEagleEyeDelegateImpl.putMdc(PosEagleEyeDelegate.POS_BIZ_INFO, posBizInfo);
    }

    @Override
    public void setTraceContext(TraceContext context) {
        // A null or empty field in the context leaves the current MDC value for that key
        // untouched, because putMdc skips it.
        MdcPosEagleEyeDelegateImpl.putMdc(PosEagleEyeDelegate.POS_TIME, context.getTime());
        MdcPosEagleEyeDelegateImpl.putMdc(PosEagleEyeDelegate.TRACE_TYPE, context.getTraceType());
        MdcPosEagleEyeDelegateImpl.putMdc(PosEagleEyeDelegate.TRACE_ID, context.getTraceId());
        MdcPosEagleEyeDelegateImpl.putMdc(PosEagleEyeDelegate.THREAD_TRACE_ID, context.getThreadTraceId());
        MdcPosEagleEyeDelegateImpl.putMdc(PosEagleEyeDelegate.POS_BIZ_INFO, context.getPosBizInfo());
        MdcPosEagleEyeDelegateImpl.putMdc("PID", RuntimeFactory.getInstance().getPid().toString());
    }

    @Override
    public TraceContext getTraceContext() {
        // PID is not carried in the returned context.
        TraceContext ctx = new TraceContext();
        ctx.setTime(MDC.get(PosEagleEyeDelegate.POS_TIME));
        ctx.setTraceType(MDC.get(PosEagleEyeDelegate.TRACE_TYPE));
        ctx.setTraceId(MDC.get(PosEagleEyeDelegate.TRACE_ID));
        ctx.setThreadTraceId(MDC.get(PosEagleEyeDelegate.THREAD_TRACE_ID));
        ctx.setPosBizInfo(MDC.get(PosEagleEyeDelegate.POS_BIZ_INFO));
        return ctx;
    }

    @Override
    public void clearTraceContext() {
        MDC.remove(PosEagleEyeDelegate.POS_TIME);
        MDC.remove(PosEagleEyeDelegate.TRACE_TYPE);
        MDC.remove(PosEagleEyeDelegate.THREAD_TRACE_ID);
        MDC.remove(PosEagleEyeDelegate.TRACE_ID);
        MDC.remove(PosEagleEyeDelegate.POS_BIZ_INFO);
        MDC.remove("PID");
    }

    /**
     * 获取traceId   非链路技术生成的ID
     *
     * @return TraceId
     */
    @Override
    public String getTraceId() {
        // A missing id becomes an empty string, which setTraceContext(traceType) treats as a
        // request to generate a new one.
        String traceId = MDC.get(PosEagleEyeDelegate.TRACE_ID);
        return ObjectUtil.isNull(traceId) ? "" : traceId;
    }

    /**
     * 生成traceId
     *
     * @return traceId
     */
    @Override
    public String genTraceId() {
        return MockableThreadTraceGenerator.genUUID();
    }

    /**
     * 获取当前的线程名
     *
     * @return 线程名
     */
    @Override
    public String getThreadName() {
        return Thread.currentThread().getName();
    }

    /**
     * 获取threadTraceId
     *
     * @return threadTraceId
     */
    @Override
    public String getThreadTraceId() {
        String threadTraceId = MDC.get(PosEagleEyeDelegate.THREAD_TRACE_ID);
        return ObjectUtil.isNull(threadTraceId) ? "" : threadTraceId;
    }

    /**
     * 返回TraceType
     *
     * @return 调用链类型
     */
    @Override
    public String getTraceType() {
        // Returns the raw MDC value, so this may be null, unlike getTraceId and getThreadTraceId.
        return MDC.get(PosEagleEyeDelegate.TRACE_TYPE);
    }

    /**
     * 返回PosBizInfo
     *
     * @return posBizInfo
     */
    @Override
    public String getPosBizInfo() {
        return MDC.get(PosEagleEyeDelegate.POS_BIZ_INFO);
    }

    /**
     * 获得日志耗时
     *
     * @return 日志耗时 ms
     */
    @Override
    public Long getLogTime() {
        // Returns the milliseconds since POS_TIME was stamped, or null when it is unset or empty.
        // For example, a stamp of 1,000,000,000 and a current reading of 1,250,400,000 nanoseconds
        // give 250,400,000 ns, which is truncated to 250 ms.
        String mdcTime = MDC.get(PosEagleEyeDelegate.POS_TIME);
        if (null == mdcTime || mdcTime.isEmpty()) {
            return null;
        }
        long time = Long.parseLong(mdcTime);
        long diffNano = System.nanoTime() - time;
        return TimeUnit.NANOSECONDS.toMillis(diffNano);
    }

    /**
     * Only puts a value when both key and value are non-empty, so nothing is ever removed or
     * overwritten with blank data here.
     */
    private static void putMdc(String key, String value) {
        if (StringUtil.isNotEmpty(key) && StringUtil.isNotEmpty(value)) {
            MDC.put(key, value);
        }
    }
}
