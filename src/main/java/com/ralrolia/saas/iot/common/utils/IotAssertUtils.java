/*
 * Validation helper that throws instead of returning a flag, so a caller checks a parameter in one
 * line.
 */
package com.ralrolia.saas.iot.common.utils;

import com.ralrolia.saas.iot.common.error.IotCommonErrorCode;
import com.ralrolia.saas.iot.common.exception.IotBizValidateException;

/**
 * 断言工具：不满足时抛出 IotBizValidateException(ILLEGAL_PARAMETERS, message)
 */
public class IotAssertUtils {

    /**
     * Only null fails; an empty string or an empty collection passes.
     */
    public static void isNotNull(Object object, String message) {
        if (object == null) {
            throw new IotBizValidateException(IotCommonErrorCode.ILLEGAL_PARAMETERS, message);
        }
    }
}
