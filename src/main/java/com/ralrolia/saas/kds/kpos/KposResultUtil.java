/*
 * Unwraps remote results. check throws a RuntimeException on a null result and a
 * CommonBizException carrying the result's error code and message when the success flag is false.
 * checkAndGet returns the data only after check passes.
 */
package com.ralrolia.saas.kds.kpos;

import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public class KposResultUtil {

    public static <T> T checkAndGet(CommonBizResult<T> commonResult) {
        check(commonResult);
        return commonResult.getData();
    }

    public static void check(CommonBizResult commonResult) {
        if (commonResult == null) {
            throw new RuntimeException("commonResult 为空");
        }
        if (BooleanUtil.isFalse(commonResult.isSuccess())) {
            throw new CommonBizException(commonResult.getErrorCode(), commonResult.getErrorMsg());
        }
    }

}
