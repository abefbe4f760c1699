/*
 * Builds one SunfireLog monitoring record from a business result and passes it to
 * SunfireLoggerUtil.info. The shorter overloads set bizProperty and extra1 to null and all lead
 * into the five-argument method. That method takes the status, log level and elapsed time from the
 * result and the start time.
 */
package com.ralrolia.saas.fulfill.common.util;

import com.ralrolia.saas.fulfill.common.enums.FulfillBizCategoryEnum;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.enums.dot.SunfireActionEnum;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;

public class FulfillCoreSunfireUtil {

    /**
     * 核心数据上报 + rt
     */
    public static void writerSunfireLog(CommonBizResult targetResult, FulfillBizCategoryEnum bizCategory , long startTime){
        FulfillCoreSunfireUtil.writerSunfireLog(targetResult, bizCategory, null, startTime);
    }

    /**
     * 核心数据上报 + rt
     */
    public static void writerSunfireLog(CommonBizResult targetResult, FulfillBizCategoryEnum bizCategory , String bizProperty, long startTime) {
        writerSunfireLog(targetResult, bizCategory, bizProperty, null, startTime);
    }

    /**
     * 核心数据上报 + rt
     */
    public static void writerSunfireLog(CommonBizResult targetResult, FulfillBizCategoryEnum bizCategory , String bizProperty, String extra1, long startTime) {
        // startTime must be a System.currentTimeMillis value taken before the work, so the
        // difference is the response time in milliseconds; for example, a start of 1000 and a
        // current time of 1250 give rt "250".
        long endTime = System.currentTimeMillis() - startTime;
        String monitorType = targetResult.getMonitorType();

        // A level already set on the result wins; when it is blank, a success falls back to
        // DEFAULT and a failure to ERROR.
        if (StringUtil.isBlank(monitorType)) {
            monitorType = targetResult.isSuccess() ? MonitorLevelEnum.DEFAULT.name() : MonitorLevelEnum.ERROR.name();
        }
        String status = targetResult.isSuccess() ? "Y" : "N";
        String rt = String.valueOf(endTime);
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(SunfireActionEnum.FULFILL_MONITOR.getCode());
        // bizCategory must be non-null, since getCode is called on it with no check.
        sunfireLog.setBizCategory(bizCategory.getCode());
        sunfireLog.setStatus(status);
        sunfireLog.setRt(rt);
        sunfireLog.setBizGroup("KITCHEN_MODULE");
        sunfireLog.setLogLevel(monitorType);
        sunfireLog.setErrorCode(targetResult.getErrorCode());
        sunfireLog.setErrorMessage(targetResult.getErrorMsg());
        sunfireLog.setBizProperty(bizProperty);
        sunfireLog.setBizExtra1(extra1);
        SunfireLoggerUtil.info(sunfireLog, null);
    }

}
