/*
 * Unwraps a CommonBizResult: returns its data on success, and on failure throws a
 * CommonBizException carrying the result's error code, message and error data. The exception also
 * gets a monitor level parsed from the result's monitor type string.
 */
package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.exception.CommonBizException;

/**
 * CommonBizResult工具类
 */
public class CommonBizResultProUtil {

    /**
     * check runs first. On success the data is returned as is, and it may be null.
     */
    public static <T> T checkAndGet(CommonBizResult<T> commonResult) {
        check(commonResult);
        return commonResult.getData();
    }

    public static <T> void check(CommonBizResult<T> commonResult) {
        if (commonResult == null) {
            throw new RuntimeException("commonResult 为空");
        }
        if (!commonResult.isSuccess()) {
            // The monitor type string is converted before the exception is built. A string that
            // cannot be parsed becomes DEFAULT rather than failing here.
            MonitorLevelEnum monitorLevelEnum = tranMonitorLevelEnum(commonResult.getMonitorType());
            CommonBizException exception = new CommonBizException(commonResult.getErrorCode(),
                    commonResult.getErrorMsg(), monitorLevelEnum);
            // The result's error data rides on the exception as its response.
            exception.setResponse(commonResult.getErrorData());
            throw exception;
        }
    }

    /**
     * Only exceptions are mapped to DEFAULT. If getByLevelStr returns null, that null passes
     * through unchanged.
     */
    private static MonitorLevelEnum tranMonitorLevelEnum(String monitorType) {
        try {
            return MonitorLevelEnum.getByLevelStr(monitorType);
        } catch (Exception e) {
            return MonitorLevelEnum.DEFAULT;
        }
    }
}
