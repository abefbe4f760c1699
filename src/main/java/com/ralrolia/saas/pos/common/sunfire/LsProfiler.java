/*
 * Writes profiling and marker records as SunfireLog objects and hands each one to
 * SunfireLoggerUtil.info. start saves the current time in a per-thread map. The matching end on
 * the same thread reads that time, computes the elapsed milliseconds, removes the entry and writes
 * the record. The printKey and wm* methods each write a single record on their own, with no stored
 * start time. Every public method catches Exception and only logs it, so profiling never throws
 * into the business code that calls it.
 */
package com.ralrolia.saas.pos.common.sunfire;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.enums.dot.SunfireActionEnum;
import com.ralrolia.saas.pos.common.sunfire.enums.LsProfilerKeyEnum;
import org.apache.commons.lang3.time.DateFormatUtils;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerConstants;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * 调用sunfire输出日志来打点.
 *
 * 使用方式：
 * #1.约定打点code在enum中声明 例如LsProfilerKeyEnum
 *
 * #2.start必需在end之前，且不跨线程
 *
 * #3.start 执行开始打点 end执行结束打点
 *
 * 例如：
 * LsProfiler.start(LsProfilerKeyEnum.LP_ADVANCE_WITHDRAW_SUBMIT);
 * .....
 * LsProfiler.end(LsProfilerKeyEnum.LP_ADVANCE_WITHDRAW_SUBMIT);
 *
 */
public class LsProfiler {

    /**
     * Used only to report failures and debug output from this class; the profiling records
     * themselves go through SunfireLoggerUtil.
     */
    private static final Logger logger = LoggerFactory.getLogger(LoggerConstants.SUNFIRE_LOG);

    /**
     * Per-thread map from key code plus START_TIME_KEY to a start time in epoch milliseconds,
     * stored as decimal text. Because it is thread-local, an end called on another thread cannot
     * see a start made here.
     */
    private static final ThreadLocal<HashMap<String, String>> THREAD_LOCAL = new ThreadLocal<HashMap<String, String>>();
    /**
     * Suffix for map entries: a key whose code is "A1" stores its start under "A1startTime", so
     * different keys on one thread do not overwrite each other.
     */
    private static final String  START_TIME_KEY = "startTime";

    /**
     * 执行开始打点
     * @param key
     */
    public static void start(LsProfilerKeyEnum key) {
        // Calling start twice for the same key before end replaces the earlier time, so end
        // measures from the most recent start.
        try {
            // The map is created lazily on the first start in a thread and then reused for later
            // keys on that thread.
            HashMap<String, String> localMap = THREAD_LOCAL.get();
            if (localMap == null) {
                localMap = new HashMap<>();
                localMap.put(key.getCode() + START_TIME_KEY, String.valueOf(System.currentTimeMillis()));
                THREAD_LOCAL.set(localMap);
            } else {
                localMap.put(key.getCode() + START_TIME_KEY, String.valueOf(System.currentTimeMillis()));
            }
        } catch (Exception e) {
            //不向上丢异常
            LoggerAsynUtil.error(e, logger, "LsProfiler start 埋点异常");
        }
    }

    /**
     * 执行结束打点
     * @param key
     */
    public static void end(LsProfilerKeyEnum key) {
        // Defaults to success with no error code or message.
        end(key, Boolean.TRUE, null, null);
    }

    /**
     * 执行结束打点
     * @param key
     * @param isSuccess 是否成功
     */
    public static void end(LsProfilerKeyEnum key, boolean isSuccess) {
        end(key, isSuccess, null, null);
    }

    public static void end(LsProfilerKeyEnum key, boolean isSuccess, String errorCode) {
        end(key, isSuccess, errorCode, null);
    }

    /**
     * All shorter end overloads funnel here; error code and message are null unless the caller
     * passes them.
     */
    public static void end(LsProfilerKeyEnum key, boolean isSuccess, String errorCode, String errorMessage) {
        try {
            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setBizAction(SunfireActionEnum.LS_PROFILER.getCode());
            sunfireLog.setLogLevel(MonitorLevelEnum.IGNORE.name());
            // Status is encoded as "Y" for success and "N" for failure.
            sunfireLog.setStatus(isSuccess ? "Y" : "N");
            //一级模块
            sunfireLog.setBizCategory(key.getModelName().getCode());
            //打点对应的code
            sunfireLog.setBizExtra1(key.getCode());
            //打点对应的描述
            sunfireLog.setBizExtra2(key.getDesc());
            sunfireLog.setErrorCode(errorCode);
            sunfireLog.setErrorMessage(errorMessage);

            //设置执行时间
            String startTime = THREAD_LOCAL.get() != null ? THREAD_LOCAL.get().get(key.getCode() + START_TIME_KEY) : null;
            // Example: start stored "1000" and now is 1250, so rt becomes "250"; Long.parseLong
            // fails only on a non-numeric entry, which the catch below absorbs.
            if (StringUtil.isNotBlank(startTime)) {
                long executeTime = System.currentTimeMillis() - Long.parseLong(startTime);
                sunfireLog.setRt(String.valueOf(executeTime));
                // 清除
                THREAD_LOCAL.get().remove(key.getCode() + START_TIME_KEY);

                // The entry for this key was removed just above, so this debug line shows only the
                // starts still pending on this thread.
                LoggerUtil.info(logger, "埋点日志：{0}", JsonUtil.toJSONString(THREAD_LOCAL.get()));
            } else {
                // No start was recorded on this thread, or an earlier end already consumed it, so
                // rt is "-"; a second end for one start therefore reports "-".
                sunfireLog.setRt("-");
            }

            // The second argument is null here; the wm* methods pass a timestamp string in that
            // position.
            SunfireLoggerUtil.info(sunfireLog, null);
        } catch (Exception e) {
            // Swallowed after logging so a profiling failure never breaks the caller.
            LoggerAsynUtil.error(e, logger, "LsProfiler end 埋点异常");
        }
    }

    /**
     * 只输出code，用于打印一些关键代码点
     * @param key
     */
    public static void printKey(LsProfilerKeyEnum key) {
        // Marker only: status is always "Y" and rt is always "-", and the thread-local start times
        // are not read or changed.
        try {
            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setBizAction(SunfireActionEnum.LS_PROFILER.getCode());
            sunfireLog.setLogLevel(MonitorLevelEnum.IGNORE.name());
            sunfireLog.setStatus("Y");
            //一级模块
            sunfireLog.setBizCategory(key.getModelName().getCode());
            //打点对应的code
            sunfireLog.setBizExtra1(key.getCode());
            //打点对应的描述
            sunfireLog.setBizExtra2(key.getDesc());
            sunfireLog.setRt("-");

            SunfireLoggerUtil.info(sunfireLog, null);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, logger, "LsProfiler printKey 埋点异常");
        }
    }

    /**
     * 只输出code和desc，用于打印一些关键代码点
     * @param key
     * @param desc 为空时使用key的描述
     */
    public static void printKey(LsProfilerKeyEnum key,String desc) {
        // A blank desc falls back to the key's own description.
        try {
            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setBizAction(SunfireActionEnum.LS_PROFILER.getCode());
            sunfireLog.setLogLevel(MonitorLevelEnum.IGNORE.name());
            sunfireLog.setStatus("Y");
            //一级模块
            sunfireLog.setBizCategory(key.getModelName().getCode());
            //打点对应的code
            sunfireLog.setBizExtra1(key.getCode());
            //打点对应的描述
            sunfireLog.setBizExtra2(StringUtil.isBlank(desc) ? key.getDesc() : desc);
            sunfireLog.setRt("-");

            SunfireLoggerUtil.info(sunfireLog, null);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, logger, "LsProfiler printKey 埋点异常");
        }
    }

    /**
     * 外卖输出code，用于打印一些关键代码点
     * @param key
     */
    public static void wmPrintKey(LsProfilerKeyEnum key,String tradeId,String thirdOrderNo,String posOrderNo) {
        // Uses the WAIMAI_ORDER_PRINT_MONITOR action rather than LS_PROFILER, and puts the key
        // code in the category, tradeId in the group and the two order numbers in the extras.
        try {
            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setBizAction(SunfireActionEnum.WAIMAI_ORDER_PRINT_MONITOR.getCode());
            sunfireLog.setLogLevel(MonitorLevelEnum.IGNORE.name());
            sunfireLog.setStatus("Y");

            sunfireLog.setBizCategory(key.getCode());

            sunfireLog.setBizGroup(tradeId);

            sunfireLog.setBizExtra1(thirdOrderNo);

            sunfireLog.setBizExtra2(posOrderNo);

            sunfireLog.setRt("-");

            // Current time formatted in the JVM default time zone, passed to SunfireLoggerUtil as
            // the record's content.
            String content  =DateFormatUtils.format(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss");


            SunfireLoggerUtil.info(sunfireLog, content);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, logger, "LsProfiler wmPrintKey 埋点异常");
        }
    }

    /**
     * 外卖输出code，用于打印一些关键代码点
     * @param key
     */
    public static void wmPrintCase(LsProfilerKeyEnum key,String posOrderNo) {
        // The order number is wrapped in a JSON object under "bizNo"; a blank posOrderNo leaves
        // the map empty, and the empty map is still serialized.
        try {
            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setBizAction(SunfireActionEnum.LS_PROFILER.getCode());
            sunfireLog.setLogLevel(MonitorLevelEnum.IGNORE.name());
            sunfireLog.setStatus("Y");

            Map<String, String> bizExtra1 = new HashMap<>();
            if (StringUtil.isNotBlank(posOrderNo)){
                bizExtra1.put("bizNo", posOrderNo);
            }

            sunfireLog.setBizCategory(key.getCode());

            sunfireLog.setBizExtra1(JsonUtil.toJSONString(bizExtra1));

            sunfireLog.setRt("-");

            String content  =DateFormatUtils.format(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss");

            SunfireLoggerUtil.info(sunfireLog, content);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, logger, "LsProfiler wmPrintCase 埋点异常");
        }
    }

    /**
     * 外卖输出code，用于打印一些关键代码点
     * @param bizCategory
     */
    public static void wmPrintCase(LsProfilerKeyEnum bizCategory,String bizKey,boolean status,String bizGroup,Long rt,String tradeId,String thirdOrderNo,String posOrderNo) {
        // Status, group, property and rt all come from the parameters; a null rt is written as "-"
        // and any other value as its decimal text.
        try {
            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setBizAction(SunfireActionEnum.LS_PROFILER.getCode());
            sunfireLog.setLogLevel(MonitorLevelEnum.IGNORE.name());
            sunfireLog.setStatus(status ? "Y" : "N");

            sunfireLog.setBizGroup(bizGroup);

            sunfireLog.setBizProperty(bizKey);

            sunfireLog.setBizCategory(bizCategory.getCode());

            sunfireLog.setRt(rt == null ? "-" : rt.toString());

            // Only the non-blank identifiers are put into the JSON; note that thirdOrderNo is
            // stored under the key "thirdTranNo".
            Map<String, String> bizExtra1 = new HashMap<>();
            if (StringUtil.isNotBlank(tradeId)){
                bizExtra1.put("tradeId", tradeId);
            }
            if (StringUtil.isNotBlank(thirdOrderNo)){
                bizExtra1.put("thirdTranNo", thirdOrderNo);
            }
            if (StringUtil.isNotBlank(posOrderNo)){
                bizExtra1.put("posOrderNo", posOrderNo);
            }
            sunfireLog.setBizExtra1(JsonUtil.toJSONString(bizExtra1));

            String content  =DateFormatUtils.format(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss");


            SunfireLoggerUtil.info(sunfireLog, content);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, logger, "LsProfiler wmPrintKey 埋点异常");
        }
    }

    /**
     * 外卖输出code，用于打印一些关键代码点
     * @param bizCategory
     * @param bizExtra1
     */
    public static void wmPrintCase(LsProfilerKeyEnum bizCategory,String bizKey,boolean status,String bizGroup,Long rt,Map<String,String> bizExtra1) {
        // Same as the previous overload, except that the caller supplies the extra map; when it is
        // null, bizExtra1 is simply not set.
        try {
            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setBizAction(SunfireActionEnum.LS_PROFILER.getCode());
            sunfireLog.setLogLevel(MonitorLevelEnum.IGNORE.name());
            sunfireLog.setStatus(status ? "Y" : "N");

            sunfireLog.setBizGroup(bizGroup);

            sunfireLog.setBizProperty(bizKey);

            sunfireLog.setBizCategory(bizCategory.getCode());

            sunfireLog.setRt(rt == null ? "-" : rt.toString());

            if (bizExtra1!=null) {
                sunfireLog.setBizExtra1(JsonUtil.toJSONString(bizExtra1));
            }
            String content  =DateFormatUtils.format(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss");

            SunfireLoggerUtil.info(sunfireLog, content);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, logger, "LsProfiler wmPrintKey 埋点异常");
        }
    }

}
