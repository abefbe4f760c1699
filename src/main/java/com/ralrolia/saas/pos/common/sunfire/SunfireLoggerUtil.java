/*
 * Static logging facade for Sunfire logs. Most overloads pass their arguments straight to the
 * component-level SunfireLoggerUtil. The SunfireStatLog paths first fill in defaults on the
 * record. memStatInfo then hands every non-null record to SunfireBizStatLogger for in-memory
 * aggregation, and info(SunfireStatLog) expands a record into one SunfireLog per thirdKey element
 * and logs each one.
 */
package com.ralrolia.saas.pos.common.sunfire;

import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.component.log.enums.StatusEnum;

import java.util.List;

import org.slf4j.Logger;

public class SunfireLoggerUtil {

    /**
     * One-element placeholder list put in place of a null or empty thirdKey, so a stat record
     * still expands into exactly one SunfireLog.
     */
    private static final List<String> EMPTY_KEYS = ListUtil.of("");

    public static void info(SunfireLog logObject, String logContent) {
        com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil.info(logObject, logContent);
    }

    public static void info(SunfireLog logObject, Object logContent) {
        com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil.info(logObject, logContent);
    }

    public static void info(SunfireLog logObject, String logContent, Object content) {
        com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil.info(logObject, logContent, content);
    }

    public static void info(com.ralrolia.saas.pos.component.log.sunfire.SunfireLog logObject, Object logContent) {
        com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil.info(logObject, logContent);
    }

    public static void info(com.ralrolia.saas.pos.component.log.sunfire.SunfireLog logObject, String logContent, Object content) {
        com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil.info(logObject, logContent, content);
    }

    /**
     * @deprecated logger参数不再使用，前往{@link com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil#info(SunfireLog, String)}
     */
    @Deprecated
    public static void info(Logger logger, SunfireLog logObject, String logContent) {
        // The logger argument is not passed on; only logObject and logContent reach the component
        // logger.
        com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil.info(logObject, logContent);
    }

    /**
     * 统计数据交给内存聚合，需要时额外打印详细日志
     */
    public static void memStatInfo(SunfireStatLog sunfireLog) {
        if (ObjectUtil.isNull(sunfireLog)) {
            return;
        }
        // ts drives the aggregation timeout and hourly split checks, so it is stamped with the
        // current time before the record is handed off.
        if (ObjectUtil.isNull(sunfireLog.getTs())) {
            sunfireLog.setTs(System.currentTimeMillis());
        }
        if (CollectionUtil.isEmpty(sunfireLog.getThirdKey())) {
            sunfireLog.setThirdKey(EMPTY_KEYS);
        }
        // 交给内存聚合统计
        SunfireBizStatLogger.getInstance().info(sunfireLog);
        // 如果要求打印详细日志，或者是异常消息，直接打印
        if (BooleanUtil.isTrue(sunfireLog.getPrintDetailLog()) || ObjectUtil.equals(sunfireLog.getStatus(), StatusEnum.N)) {
            info(sunfireLog);
        }
    }

    /**
     * Logs without aggregating; a null record is ignored, and key and status must be non-null
     * because formatSunfireLog reads their codes.
     */
    public static void info(SunfireStatLog sunfireLog) {
        if (ObjectUtil.isNull(sunfireLog)) {
            return;
        }
        if (CollectionUtil.isEmpty(sunfireLog.getThirdKey())) {
            sunfireLog.setThirdKey(EMPTY_KEYS);
        }
        List<SunfireLog> logs = formatSunfireLog(sunfireLog);
        for (SunfireLog log : logs) {
            // Each expanded log carries all its data in its fields, so null is passed as the
            // content.
            info(log, null);
        }
    }

    /**
     * Copies the shared fields onto each log and varies only bizCategory; e.g. thirdKey ["A","B"]
     * yields two logs that differ only in bizCategory A and B. rt is converted to text, so a null
     * rt becomes "null".
     */
    private static List<SunfireLog> formatSunfireLog(SunfireStatLog source) {
        List<SunfireLog> result = ListUtil.list(true);
        for (String thirdKey : source.getThirdKey()) {
            SunfireLog target = new SunfireLog();
            target.setBizAction(source.getKey().getCode());
            target.setBizGroup(source.getSubKey());
            target.setBizCategory(thirdKey);
            target.setBizProperty(source.getOptSource());
            target.setRt(String.valueOf(source.getRt()));
            target.setStatus(source.getStatus().getCode());
            target.setErrorCode(source.getErrCode());
            target.setErrorMessage(source.getErrMessage());
            target.setBizExtra1(source.getExtra());
            target.setLogLevel(source.getMonitorLevel());
            result.add(target);
        }
        return result;
    }

}
