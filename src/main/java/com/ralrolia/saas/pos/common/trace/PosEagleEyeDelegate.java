package com.ralrolia.saas.pos.common.trace;

import com.ralrolia.device.base.trace.TraceContext;
import com.ralrolia.device.base.trace.enums.TraceTypeEnum;

/**
 *  出于部分module无法依赖biz或device等包的原因，抽出本地化的trace组件
 *  为了保留各个项目在组件上保持一致性和扩展性，保留指定PosEagleEyeDelegate的功能
 *
 */
public interface PosEagleEyeDelegate {

    /**
     * These are the MDC keys written by MdcPosEagleEyeDelegateImpl. POS_BIZ_INFO is stored under
     * EXTRA_INFO and TRACE_ID under EAGLEEYE_TRACE_ID, so a constant's name differs from its key.
     * Changing a value changes where readers of the MDC find it.
     */
    String TRACE_TYPE       = "TRACE_TYPE";
    String POS_BIZ_INFO     = "EXTRA_INFO";
    String THREAD_TRACE_ID  = "THREAD_TRACE_ID";
    String TRACE_ID         = "EAGLEEYE_TRACE_ID";
    String POS_TIME         = "POS_TIME";


    /**
     * 为当前线程生成TraceContext，此Id不向后传递
     * @param traceType
     */
    void setTraceContext(TraceTypeEnum traceType);

    /**
     * 为当前线程生成并设置TraceContext，此Id向后传递
     * @param traceType
     * @param traceId
     */
    void setTraceContext(TraceTypeEnum traceType, String traceId);

    /**
     * 为当前线程设置PosBizInfoTraceContext
     * @param posBizInfo
     */
    void setPosBizInfoTraceContext(String posBizInfo);

    /**
     * 恢复指定的TraceContext
     * @param context
     */
    void setTraceContext(TraceContext context);

    /**
     * 保存当前线程的TraceContext
     * @return
     */
    TraceContext getTraceContext();

    /**
     * 清除当前线程中的TraceID
     */
    void clearTraceContext();

    /**
     * 获取traceId   非链路技术生成的ID
     *
     * @return TraceId
     */
    String getTraceId();

    /**
     * 生成traceId
     *
     * @return traceId
     */
    String genTraceId();

    /**
     * 获取当前的线程名
     *
     * @return 线程名
     */
    String getThreadName();

    /**
     * 获取threadTraceId
     *
     * @return threadTraceId
     */
    String getThreadTraceId();

    /**
     * 返回TraceType
     *
     * @return 调用链类型
     */
    String getTraceType();

    /**
     * 返回PosBizInfo
     *
     * @return
     */
    String getPosBizInfo();

    /**
     * 获得日志耗时
     *
     * @return 日志耗时 ms
     */
    Long getLogTime();
}
