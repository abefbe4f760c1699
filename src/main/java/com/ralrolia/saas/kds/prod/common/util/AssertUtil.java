/*
 * Guard helpers that turn a failed precondition into a CommonBizException. Most checks come in up
 * to three overloads: code only, where the code's own message is shown; code plus message; and
 * message only, which uses CommonErrorCode.ILLEGAL_PARAMETERS. A passing check returns normally
 * and leaves its argument untouched.
 */
package com.ralrolia.saas.kds.prod.common.util;

import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.error.ErrorCode;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;

import java.util.Collection;

/**
 * 断言工具（KDS），不满足时抛出 CommonBizException；未指定错误码时为 ILLEGAL_PARAMETERS
 */
public final class AssertUtil {

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private AssertUtil() {
    }

    // 非空并指定异常码
    public static void isNotNull(Object object, ErrorCode errorCode) {
        if (object == null) {
            // No message is given here, so CommonBizException falls back to the ErrorCode's own
            // message.
            throw new CommonBizException(errorCode);
        }
    }

    // 非空指定异常码和异常信息
    public static void isNotNull(Object object, ErrorCode errorCode, String message) throws CommonBizException {
        if (object == null) {
            throw new CommonBizException(errorCode, message);
        }
    }

    // 非空指定异常信息
    public static void isNotNull(Object object, String message) throws CommonBizException {
        // Delegates with the default parameter error code, so callers only supply the text.
        isNotNull(object, CommonErrorCode.ILLEGAL_PARAMETERS, message);
    }

    // 空
    public static void isNull(Object object, ErrorCode errorCode, String message) throws CommonBizException {
        if (object != null) {
            throw new CommonBizException(errorCode, message);
        }
    }

    // 字符串非空
    public static void isNotBlank(String text, ErrorCode errorCode) throws CommonBizException {
        // Blankness is decided by StringUtil.isBlank from the shared POS implementation.
        if (StringUtil.isBlank(text)) {
            throw new CommonBizException(errorCode);
        }
    }

    // 字符串非空指定异常信息
    public static void isNotBlank(String text, ErrorCode errorCode, String errorMsg) throws CommonBizException {
        if (StringUtil.isBlank(text)) {
            throw new CommonBizException(errorCode, errorMsg);
        }
    }

    // 字符串非空指定异常信息
    public static void isNotBlank(String text, String errorMsg) throws CommonBizException {
        isNotBlank(text, CommonErrorCode.ILLEGAL_PARAMETERS, errorMsg);
    }

    // 非空或空 list
    public static void isNotEmpty(Collection<?> collection, ErrorCode errorCode) throws CommonBizException {
        // Both null and an empty collection fail. A collection holding only null elements passes.
        if (collection == null || collection.isEmpty()) {
            throw new CommonBizException(errorCode);
        }
    }

    // 非空或空 list
    public static void isNotEmpty(Collection<?> collection, ErrorCode errorCode, String errorMsg) throws CommonBizException {
        if (collection == null || collection.isEmpty()) {
            throw new CommonBizException(errorCode, errorMsg);
        }
    }

    // 非空或空 list
    public static void isNotEmpty(Collection<?> collection, String errorMsg) throws CommonBizException {
        isNotEmpty(collection, CommonErrorCode.ILLEGAL_PARAMETERS, errorMsg);
    }

    // 空
    public static void isEmpty(Collection<?> collection, String errorMsg) throws CommonBizException {
        // Passes for null as well as for an empty collection, and fails as soon as any element is
        // present.
        if (!(collection == null || collection.isEmpty())) {
            throw new CommonBizException(CommonErrorCode.ILLEGAL_PARAMETERS, errorMsg);
        }
    }

    // 为真
    public static void isTrue(boolean expression, ErrorCode errorCode) throws CommonBizException {
        // Only a false expression throws. The expression is evaluated by the caller before this
        // call.
        if (!expression) {
            throw new CommonBizException(errorCode);
        }
    }

    // 为真
    public static void isTrue(boolean expression, ErrorCode errorCode, String message) throws CommonBizException {
        if (!expression) {
            throw new CommonBizException(errorCode, message);
        }
    }

    // 为真
    public static void isTrue(boolean expression, String message) throws CommonBizException {
        isTrue(expression, CommonErrorCode.ILLEGAL_PARAMETERS, message);
    }

    // 为假
    public static void isFalse(boolean expression, ErrorCode errorCode) throws CommonBizException {
        if (expression) {
            throw new CommonBizException(errorCode);
        }
    }

    // 为假
    public static void isFalse(boolean expression, ErrorCode errorCode, String message) throws CommonBizException {
        if (expression) {
            throw new CommonBizException(errorCode, message);
        }
    }

    // 为假
    public static void isFalse(boolean expression, String message) throws CommonBizException {
        isFalse(expression, CommonErrorCode.ILLEGAL_PARAMETERS, message);
    }

    // 相等
    public static void isEqual(String expect, String real, ErrorCode errorCode, String message) throws CommonBizException {
        // The comparison is delegated to StringUtil.equals. A mismatch always carries the given
        // code and message.
        if (!StringUtil.equals(expect, real)) {
            throw new CommonBizException(errorCode, message);
        }
    }

    // 直接失败
    public static void error(ErrorCode errorCode, String message) throws CommonBizException {
        // Always throws. Because it is declared void, a caller that needs a value afterwards must
        // still return or throw for the compiler to accept the path.
        throw new CommonBizException(errorCode, message);
    }
}
