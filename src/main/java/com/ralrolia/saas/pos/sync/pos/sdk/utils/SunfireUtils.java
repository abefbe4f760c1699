/*
 * Turns a client action's outcome into a SunfireLog entry. The entry is tagged with the data-link
 * monitor action, uses the action type as its category, and carries the elapsed time and a Y or N
 * status. Successes are recorded only when slow and failures always. Errors while recording are
 * swallowed, so monitoring never affects the action being measured.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.utils;

import com.ralrolia.saas.pos.common.sunfire.MonitorLimitUtil;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.sync.pos.sdk.enums.DataLinkClientActionType;
import com.ralrolia.saas.pos.sync.pos.sdk.enums.DataLinkError;
import com.ralrolia.saas.pos.sync.pos.sdk.enums.SunfireActionEnum;

public class SunfireUtils {
    public static final String YES = "Y";
    public static final String NO = "N";

    // 状态正常且阈值超时才会记录
    public static void ok(long rt, Object bizProps, Object content, DataLinkClientActionType category) {
        // Fast successful calls produce no entry; only calls that MonitorLimitUtil counts as slow
        // are logged, and they carry no error code.
        if (MonitorLimitUtil.isCloudSlowInvoke(rt)) {
            info(YES, rt, bizProps, content, category, null);
        }
    }

    /**
     * When no error is given, failures are labelled with the generic FAILED error.
     */
    public static void fail(long rt, Object bizProps, Object content, DataLinkClientActionType category) {
        info(NO, rt, bizProps, content, category, DataLinkError.FAILED);
    }

    public static void fail(long rt, Object bizProps, Object content, DataLinkClientActionType category,
                            DataLinkError error) {
        info(NO, rt, bizProps, content, category, error);
    }

    private static void info(String status, long rt, Object bizProps, Object content, DataLinkClientActionType category, DataLinkError error) {
        try {
            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setBizProperty(JsonUtil.toJSONString(bizProps));
            sunfireLog.setBizAction(SunfireActionEnum.SAAS_DATA_LINK_MONITOR.code());
            sunfireLog.setBizCategory(category.code());

            sunfireLog.setStatus(status);
            sunfireLog.setRt(String.valueOf(rt));

            if (error != null) {
                sunfireLog.setErrorCode(error.code());
                sunfireLog.setErrorMessage(error.message());
            }

            // Content is serialized separately from the business properties and passed alongside
            // the log object.
            SunfireLoggerUtil.info(sunfireLog, JsonUtil.toJSONString(content));
        } catch (Exception e) {
            //ignore
        }
    }
}
