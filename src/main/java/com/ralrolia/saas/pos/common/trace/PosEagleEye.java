/*
 * Provides a static facade that forwards every call to a single PosEagleEyeDelegate chosen when
 * this class is first initialized. The initializer looks up PosEagleEyeDelegateImpl in this
 * package by reflection and builds it through its public no-argument constructor. If that class is
 * not on the classpath, the MDC-backed implementation is used instead.
 */
package com.ralrolia.saas.pos.common.trace;

import com.ralrolia.device.base.trace.TraceContext;
import com.ralrolia.device.base.trace.enums.TraceTypeEnum;
import com.ralrolia.saas.pos.common.util.ObjectUtil;

/**
 * EagleEye的工具类，内置mdc实现且优先调用基础包的具体实现（如果有）
 *
 */
public final class PosEagleEye {

    /**
     * Assigned only in the static initializer and read by every method.
     */
    private static PosEagleEyeDelegate posEagleEyeDelegate;

    static {
        Class<?> clazz = null;
        // A missing class is expected: the exception is swallowed and clazz stays null, which
        // selects the MDC fallback.
        try {
            clazz = Class.forName("com.ralrolia.saas.pos.common.trace.PosEagleEyeDelegateImpl");
        } catch (ClassNotFoundException e) {
            // ignore
        }
        if (ObjectUtil.isNull(clazz)) {
            posEagleEyeDelegate = new MdcPosEagleEyeDelegateImpl();
        } else {
            // If construction or the cast fails, the error is only printed and the field keeps its
            // null value.
            try {
                posEagleEyeDelegate = (PosEagleEyeDelegate) clazz.getConstructor().newInstance();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * 为当前线程生成TraceContext，此Id不向后传递
     * @param traceType
     */
    public static void setTraceContext(TraceTypeEnum traceType) {
        // With the MDC delegate, this keeps any trace id already set on the thread and generates
        // one only when none is present.
        posEagleEyeDelegate.setTraceContext(traceType);
    }

    /**
     * 为当前线程生成并设置TraceContext，此Id向后传递
     * @param traceType
     * @param traceId
     */
    public static void setTraceContext(TraceTypeEnum traceType, String traceId) {
        posEagleEyeDelegate.setTraceContext(traceType, traceId);
    }

    /**
     * 为当前线程设置PosBizInfoTraceContext
     * @param posBizInfo
     */
    public static void setPosBizInfoTraceContext(String posBizInfo) {
        posEagleEyeDelegate.setPosBizInfoTraceContext( posBizInfo);
    }

    /**
     * 恢复指定的TraceContext
     * @param context
     */
    public static void setTraceContext(TraceContext context) {
        // Pairs with getTraceContext: capture a context on one thread, then restore it on another.
        posEagleEyeDelegate.setTraceContext(context);
    }

    /**
     * 保存当前线程的TraceContext
     * @return
     */
    public static TraceContext getTraceContext() {
        return posEagleEyeDelegate.getTraceContext();
    }

    /**
     * 清除当前线程中的TraceID
     */
    public static void clearTraceContext() {
        posEagleEyeDelegate.clearTraceContext();
    }

    /**
     * 获取traceId   非链路技术生成的ID
     * @return TraceId
     */
    public static String getTraceId() {
        // With the MDC delegate, an absent id is returned as an empty string, not null.
        return posEagleEyeDelegate.getTraceId();
    }

    /**
     * 生成traceId
     * @return traceId
     */
    public static String genTraceId() {
        return posEagleEyeDelegate.genTraceId();
    }

    /**
     * 获取当前的线程名
     * @return 线程名
     */
    public static String getThreadName() {
        return posEagleEyeDelegate.getThreadName();
    }

    /**
     * 获取threadTraceId
     * @return threadTraceId
     */
    public static String getThreadTraceId() {
        return posEagleEyeDelegate.getThreadTraceId();
    }

    /**
     * 返回TraceType
     * @return 调用链类型
     */
    public static String getTraceType() {
        return posEagleEyeDelegate.getTraceType();
    }

    /**
     * 返回PosBizInfo
     *
     * @return
     */
    public static String getPosBizInfo() {
        return posEagleEyeDelegate.getPosBizInfo();
    }

}
