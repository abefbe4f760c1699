/*
 * Decides how an exception appears in a log line. It returns null for no exception, and a short
 * string for a CommonBizException at IGNORE level. In every other case it returns the throwable
 * itself, so callers print its stack trace.
 */
package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.ErrorCode;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.util.StringUtil;

public class LogThrowableSimplify {
    /**
     * 简化throwable对象，用于输出日志
     * 程序员自己已经处理好的异常，是特定异常终态，且没有排查价值的可以不打印堆栈
     *
     * @param throwable
     * @return
     */
    public static Object simplify(Throwable throwable) {
        if (throwable == null) {
            return null;
        }
        try {
            if (!(throwable instanceof CommonBizException)) {
                return throwable;
            }
            CommonBizException commonBizException = (CommonBizException) throwable;
            ErrorCode errorCode = commonBizException.getErrorCode();
            // The error code's own level is checked before the exception's level; for example, msg
            // "stock low" with code "E01" gives "stock low_E01".
            if (errorCode instanceof LevelErrorCode
                    && ((LevelErrorCode) errorCode).getLevel() == MonitorLevelEnum.IGNORE) {
                return toErrorCodeStr(errorCode);
            }
            if (commonBizException.getLevel() != MonitorLevelEnum.IGNORE) {
                return throwable;
            }
            // If getErrorMsg returns null, callers see null and log nothing at all.
            return commonBizException.getErrorMsg();
        } catch (Throwable e) {

        }
        // Reached only when one of the checks above throws; the full throwable is then returned.
        return throwable;
    }

    public static String toErrorCodeStr(ErrorCode errorCode) {
        if (errorCode == null) {
            return "";
        }
        //有些子上下文没有code
        if (StringUtil.isEmpty(errorCode.getCode())) {
            return errorCode.getMsg();
        }
        if (StringUtil.isEmpty(errorCode.getMsg())) {
            return errorCode.getCode();
        }
        return errorCode.getMsg() + "_" + errorCode.getCode();
    }
}
