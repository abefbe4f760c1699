/*
 * Turns the outcome of a call into a SunfireLog monitoring record and writes it through
 * SunfireLoggerUtil, with the request as JSON. fail maps a throwable to an error result and then
 * reuses api. api renders throwables through getErrMsg and throwable2String. Every method catches
 * all Throwables, so recording never throws into the caller; a failing step only loses the record
 * or its detail.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.sunfire;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.context.LocalServerSpringContext;
import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.common.util.ArrayUtil;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.google.common.collect.Maps;

import java.util.HashMap;

/**
 * 基础sunfire
 *
 *
 */
public class BaseSunfireUtils {

    private static final String YES = "Y";

    private static final String NO = "N";

    /**
     * bizAction
     */
    private static final String SUNFIRE_BIZ_ACTION_BASE = "SUNFIRE_BIZ_ACTION_BASE";

    /**
     * Puts the caller's bizAction into bizGroup, while bizAction itself is always the constant.
     * commonBizResult must not be null, because isSuccess would throw and the catch below would
     * drop the record silently.
     */
    public static void api(String bizCategory, String bizAction, BaseRequest baseRequest, CommonBizResult commonBizResult,
                           Throwable throwable, Long rt) {
        try {
            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setBizAction(SUNFIRE_BIZ_ACTION_BASE);
            sunfireLog.setLogLevel(MonitorLevelEnum.DEFAULT.name());
            sunfireLog.setBizCategory(bizCategory);
            sunfireLog.setBizGroup(bizAction);
            sunfireLog.setRt(bizAction);

            sunfireLog.setStatus(commonBizResult.isSuccess() ? YES : NO);    // 调用是否成功

            if (rt != null) {
                sunfireLog.setRt(String.valueOf(rt)); // 耗时
            }

            // The detail comes from getErrMsg and is null if rendering fails.
            if (throwable != null) {
                // 具体栈信息
                sunfireLog.setBizProperty(getErrMsg(throwable));
            }

            // Shop id and app version are added only when a context is present; otherwise those
            // fields stay unset.
            LocalServerSpringContext localServerSpringContext = LocalServerSpringHolder.get();
            if (localServerSpringContext != null) {
                sunfireLog.setBizExtra1(localServerSpringContext.getShopId());
                sunfireLog.setBizExtra2(localServerSpringContext.getAppVersion());
            }
            sunfireLog.setErrorCode(commonBizResult.getErrorCode());
            sunfireLog.setErrorMessage(commonBizResult.getErrorMsg());

            SunfireLoggerUtil.info(sunfireLog, JsonUtil.toJSONString(baseRequest));
        } catch (Throwable e) {
        }
    }

    /**
     * Checks run in order and the first match wins. A null throwable gives BIZ_ERROR with success
     * false and no message set. An IllegalArgumentException("bad id") passes ILLEGAL_PARAMETERS
     * and "bad id". The result is then logged with no request, action or time.
     */
    public static void fail(String bizCategory, Throwable throwable) {
        try {
            CommonBizResult<?> commonBizResult;
            if (null == throwable) {
                commonBizResult = new CommonBizResult<>();
                commonBizResult.setErrorCode(CommonErrorCode.BIZ_ERROR.getCode());
                commonBizResult.setSuccess(false);
            } else if (throwable instanceof IllegalArgumentException) {
                commonBizResult = CommonBizResult.error(CommonErrorCode.ILLEGAL_PARAMETERS.getCode(), throwable.getMessage());
            } else if (throwable instanceof CommonBizException) {
                CommonBizException e = (CommonBizException) throwable;
                String errorCode;
                // A non-blank string code wins. Otherwise the msg of the error-code object serves
                // as the code, or an empty string if that object is absent.
                if (StringUtil.isNotBlank(e.getErrorCodeStr())) {
                    errorCode = e.getErrorCodeStr();
                } else {
                    errorCode = e.getErrorCode() == null ? "" : e.getErrorCode().getMsg();
                }
                String errorMsg = e.getErrorMsg();
                commonBizResult = CommonBizResult.error(errorCode, errorMsg);
            } else {
                // Any other throwable gets the generic SYSTEM_ERROR code and message, but its own
                // detail still reaches bizProperty through api.
                commonBizResult = CommonBizResult.error(CommonErrorCode.SYSTEM_ERROR.getCode(), CommonErrorCode.SYSTEM_ERROR.getMsg());
            }

            api(bizCategory, null, null, commonBizResult, throwable, null);

        } catch (Throwable e) {
        }
    }


    /**
     * Only one level is unwrapped: the direct cause is rendered when present, otherwise the
     * throwable itself.
     */
    private static String getErrMsg(Throwable throwable) {
        try {
            if (ObjectUtil.isNotNull(throwable.getCause())) {
                return throwable2String(throwable.getCause());
            } else {
                return throwable2String(throwable);
            }
        } catch (Throwable e) {
        }
        return null;
    }


    /**
     * Produces JSON with message, localizedMessage and only the first stack frame. An empty stack
     * trace omits the stackTrace key, and any error returns null.
     */
    private static String throwable2String(Throwable throwable) {
        try {
            String message = throwable.getMessage();
            String localizedMessage = throwable.getLocalizedMessage();
            HashMap<String, Object> stringObjectHashMap = Maps.newHashMap();
            stringObjectHashMap.put("message", message);
            stringObjectHashMap.put("localizedMessage", localizedMessage);

            if (ArrayUtil.isNotEmpty(throwable.getStackTrace())) {
                stringObjectHashMap.put("stackTrace", throwable.getStackTrace()[0]);
            }
            return JsonUtil.toJSONString(stringObjectHashMap);
        } catch (Throwable e) {
        }
        return null;
    }


}
