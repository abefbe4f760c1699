/*
 * Builds one monitoring log record from a business result and passes it to the Sunfire logger. The
 * record carries the elapsed time, a Y/N status, a log level, and the result's error code and
 * message, under the fixed group KITCHEN_MODULE.
 */
package com.ralrolia.saas.pos.kitchen.print.common.util;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.enums.dot.SunfireActionEnum;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.kitchen.print.common.enums.FulfillPrintBizCategoryEnum;

public class FulfillPrintSunfireUtil {

    /**
     * 写入打点日志
     */
    public static void writerSunfireLog(CommonBizResult result, FulfillPrintBizCategoryEnum fulfillPrintBizCategoryEnum, long startTime) {
        // startTime must be an epoch-millisecond reading from System.currentTimeMillis taken
        // before the work. Starting at 1000 and logging at 1250 gives rt "250". The result and the
        // category enum must both be non-null, since both are dereferenced.
        long elapsedMillis = System.currentTimeMillis() - startTime;
        String status = result.isSuccess() ? "Y" : "N";
        String monitorType = result.getMonitorType();
        // An explicit monitor type on the result wins. Only when it is blank is the level derived:
        // DEFAULT for success, ERROR for failure.
        if (StringUtil.isBlank(monitorType)) {
            monitorType = result.isSuccess() ? MonitorLevelEnum.DEFAULT.name() : MonitorLevelEnum.ERROR.name();
        }
        String rt = String.valueOf(elapsedMillis);

        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(SunfireActionEnum.FULFILL_MONITOR.getCode());
        sunfireLog.setBizCategory(fulfillPrintBizCategoryEnum.getCode());
        sunfireLog.setStatus(status);
        sunfireLog.setRt(rt);
        sunfireLog.setBizGroup("KITCHEN_MODULE");
        sunfireLog.setLogLevel(monitorType);
        sunfireLog.setErrorCode(result.getErrorCode());
        sunfireLog.setErrorMessage(result.getErrorMsg());
        SunfireLoggerUtil.info(sunfireLog, null);
    }
}
