/*
 * Unwraps POS CommonBizResult responses. A null result raises a RuntimeException. A failed result
 * raises CommonBizException carrying the error code and a message, which a per-code map can
 * optionally override. checkAndGet returns the data only after check passes.
 */
package com.ralrolia.saas.kds.util;

import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.Map;

public class KposCommonBizResultUtils {

    public static <T> T checkAndGet(CommonBizResult<T> result) {
        check(result);
        return result.getData();
    }

    public static <T> void check(CommonBizResult<T> result) {
        check(result, null);
    }

    public static <T> void check(CommonBizResult<T> result, Map<String, String> errorMsgMap) {
        if (result == null) {
            throw new RuntimeException("commonResult 为空");
        }
        if(!result.isSuccess()) {
            String errorCode = result.getErrorCode();
            String errorMsg = convertErrorMsg(errorCode, result.getErrorMsg(), errorMsgMap);
            throw new CommonBizException(errorCode, errorMsg);
        }
    }

    private static String convertErrorMsg(String errorCode, String defaultErrorMsg, Map<String, String> errorMsgMap) {
        // A blank code or a null or empty map keeps the result's own error message.
        if(StringUtil.isBlank(errorCode) || MapUtil.isEmpty(errorMsgMap)) {
            return defaultErrorMsg;
        }
        String msg = errorMsgMap.get(errorCode);
        // With map {"E1": "Out of stock"}, code E1 gives "Out of stock". Code E2, or a blank
        // mapped message, falls back to the result's message.
        return StringUtil.isBlank(msg) ? defaultErrorMsg : msg;
    }

}
