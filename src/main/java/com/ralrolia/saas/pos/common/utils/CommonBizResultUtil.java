/*
 * Unwraps CommonBizResult and PageResult values: it returns their data on success and throws a
 * CommonBizException built from the error code and message on failure. The V2 pair builds the
 * exception with a different constructor and attaches no error data.
 */
package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.base.PageResult;
import com.ralrolia.saas.pos.common.exception.CommonBizException;

import java.util.List;

/**
 * CommonBizResult工具类
 */
public class CommonBizResultUtil {

    public static <T> T checkAndGet(CommonBizResult<T> commonResult) {
        check(commonResult);
        return commonResult.getData();
    }

    /**
     * The raw parameter type lets results of any data type be checked without generics.
     */
    public static void check(CommonBizResult commonResult) {
        if (commonResult == null) {
            throw new RuntimeException("commonResult 为空");
        }
        if (!commonResult.isSuccess()) {
            CommonBizException bizException = new CommonBizException(commonResult.getErrorCode(), commonResult.getErrorMsg());
            // The error data is attached only here. The page and V2 checks below do not attach it.
            bizException.setResponse(commonResult.getErrorData());
            throw bizException;
        }
    }

    public static <T> List<T> checkAndGet(PageResult<T> pageResult) {
        check(pageResult);
        return pageResult.getData();
    }

    public static void check(PageResult pageResult) {
        // The null message is shared with the single-result check, so it names commonResult here
        // as well.
        if (pageResult == null) {
            throw new RuntimeException("commonResult 为空");
        }
        if (!pageResult.isSuccess()) {
            throw new CommonBizException(pageResult.getErrorCode(), pageResult.getErrorMsg());
        }
    }

    // =========================================建议区========================================
    // 后续的扩展请在这个区域拓展拓展, 并且命名上要分清楚具体功能如后缀需要区分上面的get 还是 check等方法
    // =========================================建议区========================================


    public static <T> T checkAndGetV2(CommonBizResult<T> commonResult) {
        checkV2(commonResult);
        return commonResult.getData();
    }

    public static void checkV2(CommonBizResult commonResult) {
        if (commonResult == null) {
            throw new RuntimeException("commonResult 为空");
        }
        if (!commonResult.isSuccess()) {
            // The five-argument constructor gets true, a null and an empty argument array. Unlike
            // check, no response data is set.
            throw new CommonBizException(true, null, commonResult.getErrorCode(), commonResult.getErrorMsg(),
                    new Object[0]);
        }
    }

}
