/*
 * Collects per-thread gateway call traces and reacts to the outcome of each remote call.
 * startTrace puts an empty list in a thread-local, the callback's onInvokedComplete appends one
 * GWInvokeTrace per finished call while that list exists, getTrace reads it, and endTrace clears
 * it, so traces are kept only between startTrace and endTrace on the same thread. On completion
 * and on error the callback also stores the response header date as the shared cloud server time
 * in GloabContext, and alarms when it is a day or more away from the local clock. Errors with a
 * known proxy code, and IOExceptions, are rethrown as CommonBizException.
 */
package com.ralrolia.saas.pos.component.gw.trace;

import com.ralrolia.device.base.rpc.IServiceInvokeCallback;
import com.ralrolia.device.base.rpc.exception.SaasException;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.util.ArrayUtil;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.DateUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.base.GloabContext;
import com.ralrolia.saas.pos.component.gw.error.ProxyErrorCodes;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import brinerex.MethodInvokeResult;

public final class GWInvokeTracer {

    private static final Logger LOGGER = LoggerFactory.getLogger("baseRpc");

    /**
     * A null value means tracing is off for this thread; a non-null list, even an empty one, means
     * it is on.
     */
    private final static ThreadLocal<LinkedList<GWInvokeTrace>> THREAD_LOCAL = new ThreadLocal<>();

    /**
     * Cutoff in epoch milliseconds, parsed once at class load; header dates at or before it count
     * as invalid.
     */
    private static final long CONSTENTS_DATE = DateUtil.parseDate("2024-03-01 01:00:00").getTime();

    /**
     * Returns the thread's live list rather than a copy, or an immutable empty list when tracing
     * is off or nothing has been recorded, so callers must not add to the result.
     */
    public static List<GWInvokeTrace> getTrace(){
        List<GWInvokeTrace> result = THREAD_LOCAL.get();
        if (CollectionUtil.isEmpty(result)) {
            return Collections.emptyList();
        }
        return result;
    }

    /**
     * Replaces any list already set, so traces recorded before a second startTrace are dropped.
     */
    public static void startTrace() {
        THREAD_LOCAL.set(new LinkedList<>());
    }

    /**
     * Must run on the same thread that called startTrace; otherwise that thread keeps its list and
     * goes on collecting traces.
     */
    public static void endTrace() {
        THREAD_LOCAL.set(null);
    }

    private static boolean started() {
        return ObjectUtil.isNotNull(THREAD_LOCAL.get());
    }

    /**
     * The end stamp is taken here with System.nanoTime, so invokeStartTime must come from the same
     * nanoTime clock for getRt to give a meaningful duration.
     */
    private static void addSingleTrace(MethodInvokeResult result){
        if (started()) {
            List<GWInvokeTrace> traces = THREAD_LOCAL.get();
            String service = genMethodSign(result);
            Long invokeStartTime = result.getInvokeStartTime();
            traces.add(new GWInvokeTrace(service, invokeStartTime, System.nanoTime()));
        }
    }

    /**
     * Builds service:version_method plus "~" and the upper-cased first letter of each non-null
     * argument type, e.g. service a.B, version 1.0, method pay and types java.lang.String and int
     * give a.B:1.0_pay~JI. A null result, service or method gives null, and no argument types
     * leave the suffix off.
     */
    private static String genMethodSign(MethodInvokeResult result) {
        if (ObjectUtil.isNull(result) || ObjectUtil.isNull(result.getService()) || ObjectUtil.isNull(result.getMethod())) {
            return null;
        }

        // parameter type signature: first letter of each type
        StringBuilder paramSign = new StringBuilder("");
        String[] paramTypes = result.getArgTypes();
        if (ArrayUtil.isNotEmpty(paramTypes)) {
            paramSign = new StringBuilder("~");
            for (String paramType : paramTypes) {
                if (!ObjectUtil.isNull(paramType)) {
                    paramSign.append(paramType.substring(0, 1).toUpperCase());
                }
            }
        }

        //ex:com.test.xxx:1.0.0_method~xx
        return result.getService() + ":" + result.getVersion() + "_" + result.getMethod() + paramSign;
    }


    /**
     * callback
     */

    public static class GwInvokeTraceCallback implements IServiceInvokeCallback {

        /**
         * Nothing is recorded at start; the start time is read from MethodInvokeResult when the
         * call completes.
         */
        @Override
        public void onInvokedStart(Object proxy, Method method) {

        }

        /**
         * Trace failures are logged and swallowed so they never break the call, and the finally
         * block still updates the cloud date.
         */
        @Override
        public void onInvokedComplete(Method method, MethodInvokeResult result) {
            try {
                addSingleTrace(result);
            } catch (Throwable e) {
                LoggerAsynUtil.error(e, LOGGER, "GwInvokeTraceCallback onInvokedComplete Throwable Message {0}", e.getMessage());
            }finally {
                parseCloudServerDate(result.getResponseHeaderDate());
            }
        }

        /**
         * A SaasException whose code maps to a ProxyErrorCodes entry becomes a CommonBizException
         * with that entry and the original message, and any IOException becomes NET_ERROR. Other
         * errors leave this method normally, and no trace is recorded for failed calls. The cloud
         * date is updated in finally before any thrown exception leaves.
         */
        @Override
        public void onInvokedError(Method method, MethodInvokeResult result, Throwable e) {
            try {
                if (e instanceof SaasException) {
                    SaasException ex = (SaasException) e;
                    if (null != ProxyErrorCodes.getByCode(ex.getCode())) {
                        throw new CommonBizException(ProxyErrorCodes.getByCode(ex.getCode()), ex.getMessage());
                    }
                }
                if (e instanceof IOException) {
                    throw new CommonBizException(ProxyErrorCodes.NET_ERROR, ProxyErrorCodes.NET_ERROR.getMsg());
                }
            }finally {
                parseCloudServerDate(result.getResponseHeaderDate());
            }
        }

        /**
         * The shared date is reset to 0 first, so a missing (<= 0) or too-early header date leaves
         * it at 0 instead of keeping an older value. A valid date is stored and then compared with
         * local time.
         */
        private void parseCloudServerDate(long responseHeaderDate) {
            GloabContext.CLOUD_SERVER_DATE = 0;
            if (responseHeaderDate <= 0) {
                return;
            }
            if(responseHeaderDate <= CONSTENTS_DATE){
                LoggerAsynUtil.info(LOGGER,  "网络返回云端时间异常:{0},{1},{2}", DateUtil.format(new Date(responseHeaderDate), "yyyy-MM-dd hh:mm:ss"), responseHeaderDate, CONSTENTS_DATE);
                return;
            }

            if(responseHeaderDate <= GloabContext.CLOUD_SERVER_DATE){
                //如果上次时间小于当前返回时间，则使用当前返回时间
                LoggerAsynUtil.info(LOGGER,  "网络返回云端时间小于上次异常:{0},{1},{2}", DateUtil.format(new Date(responseHeaderDate), "yyyy-MM-dd hh:mm:ss"), responseHeaderDate, GloabContext.CLOUD_SERVER_DATE);
                return;
            }

            GloabContext.CLOUD_SERVER_DATE = responseHeaderDate;
            //如果超过一天报警
            diffDayAlarm(responseHeaderDate);
        }

        /**
         * Alarms when the absolute day difference from DateUtil.getDiffDays between local time and
         * the parsed cloud date is at least 1. It writes both a Sunfire monitor log and an error
         * log. Any failure becomes a warning so the caller is never disturbed.
         */
        private void diffDayAlarm(long responseHeaderDate){
            try {
                Date cloudDate = GloabContext.parseCloudServerDate(responseHeaderDate);
                if(cloudDate == null){
                    return;
                }
                //云端时间在前或者轻本地
                long diffDays = Math.abs(DateUtil.getDiffDays(new Date(), cloudDate));

                if (diffDays < 1) {
                    return;
                }

                String alarmContent = String.format("本地时间和云上时间差值大于1天，云上时间:%s，本地时间:%s",
                        DateUtil.format(cloudDate, "yyyy-MM-dd hh:mm:ss"),
                        DateUtil.format(new Date(), "yyyy-MM-dd hh:mm:ss"));


                //通过东方日志来报警
                SunfireLog sunfireLog = new SunfireLog();
                sunfireLog.setStatus("N");
                sunfireLog.setBizAction("LS_BASE_MONITOR");
                sunfireLog.setBizCategory("SYSTEM_TIME_CHECK");
                sunfireLog.setErrorCode("1002");
                sunfireLog.setErrorMessage("设备系统时间不正确");
                sunfireLog.setLogLevel(MonitorLevelEnum.ERROR.name());
                SunfireLoggerUtil.info(sunfireLog, alarmContent);

                LoggerAsynUtil.error(LOGGER, alarmContent);
            }catch (Throwable e){
                LOGGER.warn("采集时间异常");
            }
        }
    }
}
