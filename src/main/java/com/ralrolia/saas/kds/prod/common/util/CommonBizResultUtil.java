/*
 * Unwraps CommonBizResult values, turning a null or unsuccessful result into an exception so
 * callers get the data only on success.
 */
package com.ralrolia.saas.kds.prod.common.util;

import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;

public class CommonBizResultUtil {

    public static <T> T checkAndGet(CommonBizResult<T> commonResult) {
        check(commonResult);
        return commonResult.getData();
    }

    public static void check(CommonBizResult commonResult) {
        // A null result raises a plain RuntimeException, not CommonBizException, so handlers keyed
        // on error codes will not see it.
        if (commonResult == null) {
            throw new RuntimeException(
                    "commonResult 为空");
        }
        // A failed result is rethrown as CommonBizException carrying the result's own error code
        // and message.
        if (BooleanUtil.isFalse(commonResult.isSuccess())) {
            throw new CommonBizException(commonResult.getErrorCode(),
                    commonResult.getErrorMsg());
        }
    }
}
