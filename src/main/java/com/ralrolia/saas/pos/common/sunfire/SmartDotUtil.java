/*
 * Records feature-usage statistics, treating a call as a success unless told otherwise. Every
 * overload delegates down a chain to the nine-argument dot. That method fills in defaults (rt 0,
 * status Y, level IGNORE), resolves the SunfireActionEnum from the features' primer key and builds
 * a SunfireStatLog. It then passes the log to SunfireLoggerUtil.memStatInfo. Failures inside that
 * method are caught as Throwable and only logged.
 */
package com.ralrolia.saas.pos.common.sunfire;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.enums.dot.FeatureEnum;
import com.ralrolia.saas.pos.common.enums.dot.SunfireActionEnum;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerConstants;
import com.ralrolia.saas.pos.component.log.enums.StatusEnum;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>功能埋点工具，默认按成功打点</p>
 * <p>打点数据组装为SunfireStatLog后交由SunfireLoggerUtil统计</p>
 */
@SuppressWarnings("all")
public class SmartDotUtil {

    private static final Logger logger = LoggerFactory.getLogger(LoggerConstants.SUNFIRE_LOG);

    /**
     * 新埋点
     * 默认 成功 , 默认执行时间0，无扩展备注
     *
     * @param featureEnum
     */
    public static void dot(FeatureEnum featureEnum) {
        // Wraps the single feature in a one-element list; rt, status, errors and level are all
        // left to the defaults.
        dot(ImmutableList.of(featureEnum));
    }

    /**
     * A null result counts as success with no error details; otherwise the success flag, error
     * code and error message are taken from the result, and ext becomes the record's extra.
     */
    public static void dot(FeatureEnum featureEnum, Long rt, CommonBizResult result, String ext) {
        try {
            StatusEnum status = StatusEnum.Y;
            String errCode = null;
            String errMessage = null;
            if (result!=null) {
                status = result.isSuccess() ? StatusEnum.Y : StatusEnum.N;
                errCode = result.getErrorCode();
                errMessage = result.getErrorMsg();
            }
            dot(featureEnum, rt, status, errCode, errMessage, ext);
        } catch (Throwable e) {
                LoggerAsynUtil.error(e, logger, "埋点异常");
        }
    }

     /**
      * A null Boolean is treated as success before it is mapped to StatusEnum Y or N.
      */
     public static void dot(FeatureEnum featureEnum, Long rt, Boolean status, String errCode, String errMessage) {
        if(status==null){
            status = Boolean.TRUE;
        }
        StatusEnum statuEnum = status.booleanValue()?StatusEnum.Y:StatusEnum.N;
        dot(featureEnum, rt, statuEnum, errCode, errMessage);
    }

    /**
     * 新埋点
     * @param rt 时间
     */
    public static void dot(FeatureEnum featureEnum, Long rt, StatusEnum status, String errCode, String errMessage) {
        // Passes a null ext, so the record has no extra text.
        dot(ImmutableList.of(featureEnum), rt, status, errCode, errMessage, null);
    }

    /**
     * 新埋点
     * @param rt 时间
     */
    public static void dot(FeatureEnum featureEnum, Long rt, StatusEnum status, String errCode, String errMessage, String ext) {
        // Monitor level, operation source and printDetailLog are null here; the final overload
        // turns the null level into IGNORE.
        dot(ImmutableList.of(featureEnum), rt, status, errCode, errMessage, null, null,ext,null);
    }

    /**
     * Each shorter list overload passes null for every trailing parameter; nulls are replaced with
     * defaults only in the nine-argument method.
     */
    public static void dot(List<FeatureEnum> featureEnumList) {
        dot(featureEnumList, null);
    }

    public static void dot(List<FeatureEnum> featureEnumList, Long rt) {
        dot(featureEnumList,rt,null);
    }

    public static void dot(List<FeatureEnum> featureEnumList, Long rt, StatusEnum status) {
        dot(featureEnumList,rt,status,null,null);
    }

    public static void dot(List<FeatureEnum> featureEnumList, Long rt, StatusEnum status, String errCode, String errMessage) {
        dot(featureEnumList,rt,status,errCode,errMessage,null);
    }
    public static void dot(List<FeatureEnum> featureEnumList, Long rt, StatusEnum status, String errCode, String errMessage ,String monitorLevel) {
        dot(featureEnumList,rt,status,errCode,errMessage,monitorLevel,null);
    }

    /**
     * 新埋点
     * @param optSource 操作来源
     * @param rt 时间
     */
    public static void dot(List<FeatureEnum> featureEnumList, Long rt, StatusEnum status, String errCode, String errMessage , String monitorLevel, String optSource) {
        dot(featureEnumList,rt,status,errCode,errMessage,monitorLevel,optSource,null, null);
    }


    /**
     * 新埋点
     * @param optSource 操作来源
     * @param rt 时间
     * @param printDetailLog
     */
    public static void dot(List<FeatureEnum> featureEnumList, Long rt, StatusEnum status, String errCode, String errMessage , String monitorLevel, String optSource, String extra, Boolean printDetailLog) {
        try {
            // Defaults are applied before the empty-list check, so they affect only the record
            // that is built further down.
            if (null == rt) {
                rt = 0l;
            }
            if (null == status) {
                status = StatusEnum.Y;
            }
            if (StringUtil.isEmpty(monitorLevel)) {
                monitorLevel = MonitorLevelEnum.IGNORE.name();
            }
            // A null or empty list logs an error and records nothing.
            if (CollectionUtil.isEmpty(featureEnumList)) {
                LoggerAsynUtil.error(logger, "埋点异常featureEnumList is null");
                return;
            }

            SunfireActionEnum key = null;
            String subKey = null;
            List<String> thirdKey = new ArrayList<>();
            // key and subKey are overwritten on each pass, so they come from the last feature,
            // while thirdKey collects every feature's third key in order. Example: features
            // (p1,s1,t1) and (p2,s2,t2) give the action for p2, subKey s2 and thirdKey [t1,t2].
            for (FeatureEnum featureEnum : featureEnumList) {
                key = SunfireActionEnum.getActionByCode(featureEnum.getPrimerKey());
                subKey = featureEnum.getSubCode();
                thirdKey.add(featureEnum.getThirdKey());
            }

            // The last feature's primer key matched no SunfireActionEnum, so nothing is recorded.
            if (key == null) {
                LoggerAsynUtil.error(logger, "埋点异常 SunfireActionEnum.getActionByCode key=null {0}", featureEnumList);
                return;
            }

            SunfireStatLog sunfireLog = SunfireStatLog.builder()
                    .key(key)
                    .subKey(subKey)
                    .thirdKey(thirdKey)
                    .optSource(optSource)
                    .rt(rt)
                    .status(status)
                    .errCode(errCode)
                    .errMessage(errMessage)
                    .monitorLevel(monitorLevel)
                    .extra(extra)
                    .printDetailLog(printDetailLog)
                    .build();

            // Aggregation and upload happen inside SunfireLoggerUtil; this method only builds the
            // log.
            SunfireLoggerUtil.memStatInfo(sunfireLog);
        } catch (Throwable e) {
            LoggerAsynUtil.error(e, logger, "功能打点异常");
        }
    }
}
