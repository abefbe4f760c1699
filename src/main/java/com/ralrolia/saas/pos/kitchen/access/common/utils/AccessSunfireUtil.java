/*
 * Turns the outcome of an access-layer operation into a SunfireLog monitoring record and passes it
 * to SunfireLoggerUtil.info. Both writer methods compute elapsed time from a start timestamp
 * supplied by the caller. They derive the log level and a Y/N status from the CommonBizResult,
 * then fill in a fixed group and action. The four-argument overload sets the biz property to KDS.
 * The KDS variant uses a different action code and also records the originating message id.
 */
package com.ralrolia.saas.pos.kitchen.access.common.utils;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.enums.dot.SunfireActionEnum;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;

/**
 * 接入层日志打点
 *
 */
public class AccessSunfireUtil {

    /**
     * Biz property that the short overload passes on, and that writerKdsSunfireLog always uses.
     */
    public static final String BIZ_PROPERTY = "KDS";

    public static void writerSunfireLog(CommonBizResult commonBizResult, String behaviorCode, String recordMsg, long startTime){
        writerSunfireLog(commonBizResult,behaviorCode,BIZ_PROPERTY,recordMsg, startTime);
    }

    public static void writerSunfireLog(CommonBizResult commonBizResult, String behaviorCode, String bizProperty, String recordMsg, long startTime){
        // startTime should be a System.currentTimeMillis value taken before the operation. For
        // example, a start of 1000 and a current time of 1250 give an rt of 250, logged as the
        // string "250".
        long rt = System.currentTimeMillis() - startTime;
        String level = commonBizResult.getMonitorType();
        // An explicit monitor type on the result takes priority. Only when it is blank does
        // success map to DEFAULT and failure to ERROR.
        if(StringUtil.isBlank(level)){
            level = commonBizResult.isSuccess()? MonitorLevelEnum.DEFAULT.name() : MonitorLevelEnum.ERROR.name();
        }
        String status = commonBizResult.isSuccess() ? "Y" : "N";
        String rtStr = String.valueOf(rt);
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(SunfireActionEnum.FULFILL_MONITOR.getCode());
        sunfireLog.setBizCategory(behaviorCode);
        sunfireLog.setStatus(status);
        sunfireLog.setRt(rtStr);
        sunfireLog.setBizGroup("KITCHEN_MODULE");
        sunfireLog.setLogLevel(level);
        sunfireLog.setErrorCode(commonBizResult.getErrorCode());
        sunfireLog.setErrorMessage(commonBizResult.getErrorMsg());
        sunfireLog.setBizProperty(bizProperty);
        SunfireLoggerUtil.info(sunfireLog,recordMsg);
    }

    /**
     * Builds the same record as writerSunfireLog, except that the action is KDS_EVENT_MONITOR and
     * the biz property is fixed to KDS. It also puts originalMsgId into bizExtra1 so the entry can
     * be tied to its source message.
     */
    public static void writerKdsSunfireLog(CommonBizResult commonBizResult, String behaviorCode, String recordMsg, long startTime, String originalMsgId){
        long rt = System.currentTimeMillis() - startTime;
        String level = commonBizResult.getMonitorType();
        if(StringUtil.isBlank(level)){
            level = commonBizResult.isSuccess()? MonitorLevelEnum.DEFAULT.name() : MonitorLevelEnum.ERROR.name();
        }
        String status = commonBizResult.isSuccess() ? "Y" : "N";
        String rtStr = String.valueOf(rt);
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(SunfireActionEnum.KDS_EVENT_MONITOR.getCode());
        sunfireLog.setBizCategory(behaviorCode);
        sunfireLog.setStatus(status);
        sunfireLog.setRt(rtStr);
        sunfireLog.setBizGroup("KITCHEN_MODULE");
        sunfireLog.setLogLevel(level);
        sunfireLog.setErrorCode(commonBizResult.getErrorCode());
        sunfireLog.setErrorMessage(commonBizResult.getErrorMsg());
        sunfireLog.setBizProperty(BIZ_PROPERTY);
        sunfireLog.setBizExtra1(originalMsgId);
        SunfireLoggerUtil.info(sunfireLog,recordMsg);
    }
}
