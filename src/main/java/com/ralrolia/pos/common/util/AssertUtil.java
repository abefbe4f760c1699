/*
 * Static argument guards, each one condition that returns silently or throws; the private
 * constructor blocks instantiation.
 */
package com.ralrolia.pos.common.util;

import com.ralrolia.pos.common.error.CommonErrorCode;
import com.ralrolia.pos.common.exception.CommonBizException;

import org.apache.commons.lang3.StringUtils;

/**
 * 断言工具：不满足时抛出 CommonBizException(ILLEGAL_PARAMETERS, message)
 */
public final class AssertUtil {

    private AssertUtil() {
    }

    public static void isNotNull(Object object, String message) throws CommonBizException {
        if (object == null) {
            // No params follow message, so it is stored unformatted; a null message falls back to
            // ILLEGAL_PARAMETERS's own text in getErrorMsg.
            throw new CommonBizException(CommonErrorCode.ILLEGAL_PARAMETERS, message);
        }
    }

    public static void isNotBlank(String text, String message) throws CommonBizException {
        // StringUtils.isBlank rejects null, empty and whitespace-only text alike.
        if (StringUtils.isBlank(text)) {
            throw new CommonBizException(CommonErrorCode.ILLEGAL_PARAMETERS, message);
        }
    }

    public static void isTrue(boolean expression, String message) throws CommonBizException {
        if (!expression) {
            throw new CommonBizException(CommonErrorCode.ILLEGAL_PARAMETERS, message);
        }
    }

    public static void isFalse(boolean expression, String message) throws CommonBizException {
        // Delegates to isTrue with the negation, so failures throw the same exception.
        isTrue(!expression, message);
    }
}
