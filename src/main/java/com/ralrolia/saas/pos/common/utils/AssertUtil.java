/*
 * Guard methods that each test one condition and, when it fails, throw CommonBizException; when it
 * holds they return with no effect. The exception carries an error code and, depending on the
 * overload, a message, extra params, a stack-trace flag, a level, or the halfError and halfMonitor
 * flags. Overloads without an error code fill in CommonErrorCode.ILLEGAL_PARAMETERS and delegate
 * to a fuller overload. The class keeps no state, so calls are independent and can come in any
 * order. CommonBizException must be unchecked, since some of these methods throw it without
 * declaring it, so callers need no try/catch.
 */
package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.error.ErrorCode;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.util.StringUtil;

import java.util.Collection;

/**
 * 断言工具
 */
@Deprecated
public final class AssertUtil {

    /**
     * The only constructor is private and the class is final, so callers use the static methods
     * and never create an instance.
     */
    private AssertUtil() {
    }

    // 非空
    public static void isNotNull(Object object) {
        // Delegates to the two-argument form with CommonErrorCode.ILLEGAL_PARAMETERS, so a null
        // argument reports the generic illegal-parameter code.
        isNotNull(object, CommonErrorCode.ILLEGAL_PARAMETERS);
    }

    // 非空并指定异常码
    public static void isNotNull(Object object, ErrorCode errorCode) {
        // Only null fails here; an empty string, empty collection or zero value passes.
        if (object == null) {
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
        // Keeps the caller's message but uses ILLEGAL_PARAMETERS as the code, through the
        // three-argument overload.
        isNotNull(object, CommonErrorCode.ILLEGAL_PARAMETERS, message);
    }

    // 字符串非空
    public static void isNotBlank(String text, ErrorCode errorCode) throws CommonBizException {
        // What counts as blank is decided by StringUtil.isBlank, so the handling of null, empty
        // and whitespace-only text follows that helper, not this method.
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
        // Message-only form: fills in ILLEGAL_PARAMETERS and reuses the three-argument check, so
        // the blank rule stays in one place.
        isNotBlank(text, CommonErrorCode.ILLEGAL_PARAMETERS, errorMsg);
    }

    // 字符串空
    public static void isBlank(String text, ErrorCode errorCode) throws CommonBizException {
        // The reverse of isNotBlank: it throws when StringUtil.isNotBlank reports content, so any
        // text that helper counts as blank passes.
        if (StringUtil.isNotBlank(text)) {
            throw new CommonBizException(errorCode);
        }
    }

    // 字符串空指定异常信息
    public static void isBlank(String text, ErrorCode errorCode, String errorMsg) throws CommonBizException {
        if (StringUtil.isNotBlank(text)) {
            throw new CommonBizException(errorCode, errorMsg);
        }
    }

    // 字符串空指定异常信息
    public static void isBlank(String text, String errorMsg) throws CommonBizException {
        // Delegates with ILLEGAL_PARAMETERS, like the other message-only overloads.
        isBlank(text, CommonErrorCode.ILLEGAL_PARAMETERS, errorMsg);
    }

    // 非小于并等于 0
    public static void isNotEqualOrLessThanZero(long num, ErrorCode errorCode) throws CommonBizException {
        // Passes only for strictly positive numbers: 0 != num rejects zero and 0 <= num rejects
        // negatives. Example: num = 5 returns at once; num = 0 and num = -3 both fall through to
        // the throw; Long.MIN_VALUE also throws.
        if (0 != num && 0 <= num) {
            return;
        }
        // Reached for zero or any negative value.
        throw new CommonBizException(errorCode);
    }

    // 非小于
    public static void isNotLess(long num, long compare, ErrorCode errorCode) throws CommonBizException {
        // Equal values pass: num = 5 with compare = 5 returns, num = 4 throws. Both sides are
        // long, so int arguments widen without loss.
        if (num < compare) {
            throw new CommonBizException(errorCode);
        }
    }

    // 非小于
    public static void isNotLess(long num, long compare, ErrorCode errorCode, String errorMsg) throws CommonBizException {
        // Same rule as the three-argument form, with the caller's message attached to the
        // exception.
        if (num < compare) {
            throw new CommonBizException(errorCode, errorMsg);
        }
    }

    // 非空或空 list
    public static void isNotEmpty(Collection<?> collection, ErrorCode errorCode) throws CommonBizException {
        // Null is treated like an empty collection and fails; the null test comes first, so
        // isEmpty() is never called on a null reference.
        if (collection == null || collection.isEmpty()) {
            throw new CommonBizException(errorCode);
        }
    }

    // 非空或空 list
    public static void isNotEmpty(Collection<?> collection, ErrorCode errorCode, String errorMsg) throws CommonBizException {
        // Same null-or-empty rule, adding the caller's message.
        if (collection == null || collection.isEmpty()) {
            throw new CommonBizException(errorCode, errorMsg);
        }
    }

    // 非空或空 list
    public static void isNotEmpty(Collection<?> collection, String errorMsg) throws CommonBizException {
        // Fills in ILLEGAL_PARAMETERS and reuses the three-argument collection check.
        isNotEmpty(collection, CommonErrorCode.ILLEGAL_PARAMETERS, errorMsg);
    }

    // 空
    public static void isEmpty(Collection<?> collection, ErrorCode errorCode) throws CommonBizException {
        // The reverse check: a null collection counts as empty and passes; it throws only when a
        // non-null collection holds at least one element.
        if (!(collection == null || collection.isEmpty())) {
            throw new CommonBizException(errorCode);
        }
    }

    // 空
    public static void isEmpty(Collection<?> collection, ErrorCode errorCode, String errorMsg) throws CommonBizException {
        if (!(collection == null || collection.isEmpty())) {
            throw new CommonBizException(errorCode, errorMsg);
        }
    }

    // 空
    public static void isEmpty(Collection<?> collection, String errorMsg) throws CommonBizException {
        // Delegates with ILLEGAL_PARAMETERS and the caller's message.
        isEmpty(collection, CommonErrorCode.ILLEGAL_PARAMETERS, errorMsg);
    }

    // 数组非空或空数组
    public static void isNotEmpty(Object[] array, ErrorCode errorCode, String errorMsg) throws CommonBizException {
        // Only the reference and the length are tested; elements are not inspected, so an array
        // holding nulls still passes.
        if (array == null || array.length == 0) {
            throw new CommonBizException(errorCode, errorMsg);
        }
    }

    // 为真
    public static void isTrue(boolean expression, ErrorCode errorCode) throws CommonBizException {
        // Throws when expression is false; any side effects in the expression have already
        // happened at the call site.
        if (!expression) {
            throw new CommonBizException(errorCode);
        }
    }

    // 相等
    public static void isEqual(String expect, String real, ErrorCode errorCode) throws CommonBizException {
        // Comparison goes through StringUtil.equals, so the result for null inputs depends on that
        // helper; a mismatch throws.
        if (!StringUtil.equals(expect, real)) {
            throw new CommonBizException(errorCode);
        }
    }

    // 相等
    public static void isEqual(String expect, String real, ErrorCode errorCode, String message) throws CommonBizException {
        // Same comparison as above, with the caller's message.
        if (!StringUtil.equals(expect, real)) {
            throw new CommonBizException(errorCode, message);
        }
    }

    // 相等
    public static void isEqual(String expect, String real, String message) throws CommonBizException {
        // Fills in ILLEGAL_PARAMETERS and reuses the four-argument equality check.
        isEqual(expect, real, CommonErrorCode.ILLEGAL_PARAMETERS, message);
    }

    // 不相等
    public static void isNotEqual(String expect, String real, ErrorCode errorCode) throws CommonBizException {
        // Throws when StringUtil.equals reports a match, so two equal strings are the failing
        // case.
        if (StringUtil.equals(expect, real)) {
            throw new CommonBizException(errorCode);
        }
    }

    // 不相等
    public static void isNotEqual(String expect, String real, ErrorCode errorCode, String message) throws CommonBizException {
        if (StringUtil.equals(expect, real)) {
            throw new CommonBizException(errorCode, message);
        }
    }

    // 不相等
    public static void isNotEqual(String expect, String real, String message) throws CommonBizException {
        // Delegates with ILLEGAL_PARAMETERS, keeping the caller's message.
        isNotEqual(expect, real, CommonErrorCode.ILLEGAL_PARAMETERS, message);
    }

    // 为假
    public static void isFalse(boolean expression, ErrorCode errorCode) throws CommonBizException {
        // Mirror of isTrue: a true expression throws, a false one returns.
        if (expression) {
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
        // Uses ILLEGAL_PARAMETERS, so callers only state the condition and the message.
        isTrue(expression, CommonErrorCode.ILLEGAL_PARAMETERS, message);
    }

    // 为真
    public static void isTrue(boolean expression, ErrorCode errorCode, String message, Object... params) throws CommonBizException {
        // The params array is handed unchanged to the exception constructor together with the
        // message; nothing is formatted here.
        if (!expression) {
            throw new CommonBizException(errorCode, message, params);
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
        // Fills in ILLEGAL_PARAMETERS and reuses the three-argument isFalse.
        isFalse(expression, CommonErrorCode.ILLEGAL_PARAMETERS, message);
    }

    // 为假
    public static void isFalse(boolean expression, ErrorCode errorCode, String message, Object... params) throws CommonBizException {
        // As with the isTrue variant, params go to the exception untouched.
        if (expression) {
            throw new CommonBizException(errorCode, message, params);
        }
    }

    // 空
    public static void isNull(Object object, ErrorCode errorCode) throws CommonBizException {
        // Any non-null object fails, including an empty string or an empty collection.
        if (object != null) {
            throw new CommonBizException(errorCode);
        }
    }

    // 空
    public static void isNull(Object object, ErrorCode errorCode, String message) throws CommonBizException {
        if (object != null) {
            throw new CommonBizException(errorCode, message);
        }
    }

    // 为空
    public static void isNull(Object object, String message) throws CommonBizException {
        // Delegates with ILLEGAL_PARAMETERS and the caller's message.
        isNull(object, CommonErrorCode.ILLEGAL_PARAMETERS, message);
    }

    // 成功
    public static void isSuccess(boolean success, String errorCode, String message) throws CommonBizException {
        // Unlike the other methods, the error code arrives as a plain String rather than an
        // ErrorCode, and it is passed straight to the exception.
        if (!success) {
            throw new CommonBizException(errorCode, message);
        }
    }

    // 为真
    public static void isTrue(boolean expression, ErrorCode errorCode, boolean writableStackTrace) throws CommonBizException {
        // errorCode.getCode() and getMsg() run only inside the failing branch, so a null errorCode
        // raises NullPointerException only when expression is false. The writableStackTrace flag
        // goes in as the first constructor argument.
        if (!expression) {
            throw new CommonBizException(writableStackTrace, errorCode.getCode(), errorCode.getMsg());
        }
    }

    // 为真
    public static void isTrue(boolean expression, LevelErrorCode errorCode, boolean writableStackTrace) throws CommonBizException {
        if (!expression) {
            // LevelErrorCode form: besides code and message it also passes getLevel() to the
            // exception.
            throw new CommonBizException(writableStackTrace, errorCode.getCode(), errorCode.getMsg(), errorCode.getLevel());
        }
    }

    // 为假
    public static void isFalse(boolean expression, ErrorCode errorCode, boolean writableStackTrace) throws CommonBizException {
        if (expression) {
            // Same construction as the writableStackTrace isTrue form, triggered when expression
            // is true.
            throw new CommonBizException(writableStackTrace, errorCode.getCode(), errorCode.getMsg());
        }
    }

    // 为假
    public static void isFalse(boolean expression, LevelErrorCode errorCode, boolean writableStackTrace) throws CommonBizException {
        if (expression) {
            // Passes the level from LevelErrorCode along with code and message when expression is
            // true.
            throw new CommonBizException(writableStackTrace, errorCode.getCode(), errorCode.getMsg(), errorCode.getLevel());
        }
    }

    // 非空
    public static void isNotNull(Object object, boolean halfError, boolean halfMonitor) {
        isNotNull(object, CommonErrorCode.ILLEGAL_PARAMETERS);
    }

    // 非空并指定异常码
    public static void isNotNull(Object object, ErrorCode errorCode, boolean halfError, boolean halfMonitor) {
        if (object == null) {
            throw new CommonBizException(errorCode);
        }
    }

    // 非空指定异常码和异常信息
    public static void isNotNull(Object object, ErrorCode errorCode, String message, boolean halfError, boolean halfMonitor) throws CommonBizException {
        if (object == null) {
            throw new CommonBizException(errorCode, message);
        }
    }

    // 非空指定异常信息
    public static void isNotNull(Object object, String message, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // Fills in ILLEGAL_PARAMETERS and hands both flags on to the five-argument overload.
        isNotNull(object, CommonErrorCode.ILLEGAL_PARAMETERS, message, halfError, halfMonitor);
    }

    // 字符串非空
    public static void isNotBlank(String text, ErrorCode errorCode, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // halfError and halfMonitor are passed to the CommonBizException constructor together with
        // the code; their meaning is defined by that class.
        if (StringUtil.isBlank(text)) {
            throw new CommonBizException(errorCode, halfError, halfMonitor);
        }
    }

    // 字符串非空指定异常信息
    public static void isNotBlank(String text, ErrorCode errorCode, String errorMsg, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // Same blank rule as the two-argument form, now carrying the message and both flags.
        if (StringUtil.isBlank(text)) {
            throw new CommonBizException(errorCode, errorMsg, halfError, halfMonitor);
        }
    }

    // 字符串非空指定异常信息
    public static void isNotBlank(String text, String errorMsg, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // Delegates with ILLEGAL_PARAMETERS while keeping both flags.
        isNotBlank(text, CommonErrorCode.ILLEGAL_PARAMETERS, errorMsg, halfError, halfMonitor);
    }

    // 字符串空
    public static void isBlank(String text, ErrorCode errorCode, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // Throws when StringUtil.isNotBlank reports content, forwarding both flags.
        if (StringUtil.isNotBlank(text)) {
            throw new CommonBizException(errorCode, halfError, halfMonitor);
        }
    }

    // 字符串空指定异常信息
    public static void isBlank(String text, ErrorCode errorCode, String errorMsg, boolean halfError, boolean halfMonitor) throws CommonBizException {
        if (StringUtil.isNotBlank(text)) {
            throw new CommonBizException(errorCode, errorMsg, halfError, halfMonitor);
        }
    }

    // 字符串空指定异常信息
    public static void isBlank(String text, String errorMsg, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // Fills in ILLEGAL_PARAMETERS and keeps both flags.
        isBlank(text, CommonErrorCode.ILLEGAL_PARAMETERS, errorMsg, halfError, halfMonitor);
    }

    // 非小于并等于 0
    public static void isNotEqualOrLessThanZero(long num, ErrorCode errorCode, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // Same strictly-positive rule as the two-argument form: num = 1 returns, num = 0 or -1
        // falls through to the throw.
        if (0 != num && 0 <= num) {
            return;
        }
        throw new CommonBizException(errorCode, halfError, halfMonitor);
    }

    // 非小于
    public static void isNotLess(long num, long compare, ErrorCode errorCode, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // Equal values pass, as in the flag-free version; num below compare throws with both
        // flags.
        if (num < compare) {
            throw new CommonBizException(errorCode, halfError, halfMonitor);
        }
    }

    // 非小于
    public static void isNotLess(long num, long compare, ErrorCode errorCode, String errorMsg, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // Same comparison, adding the caller's message to the flags.
        if (num < compare) {
            throw new CommonBizException(errorCode, errorMsg, halfError, halfMonitor);
        }
    }

    // 非空或空 list
    public static void isNotEmpty(Collection<?> collection, ErrorCode errorCode, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // Null or empty fails; the null test runs first so isEmpty() is never called on null.
        if (collection == null || collection.isEmpty()) {
            throw new CommonBizException(errorCode, halfError, halfMonitor);
        }
    }

    // 非空或空 list
    public static void isNotEmpty(Collection<?> collection, ErrorCode errorCode, String errorMsg, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // Same null-or-empty rule with message and flags.
        if (collection == null || collection.isEmpty()) {
            throw new CommonBizException(errorCode, errorMsg, halfError, halfMonitor);
        }
    }

    // 非空或空 list
    public static void isNotEmpty(Collection<?> collection, String errorMsg, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // Delegates with ILLEGAL_PARAMETERS, forwarding message and flags.
        isNotEmpty(collection, CommonErrorCode.ILLEGAL_PARAMETERS, errorMsg, halfError, halfMonitor);
    }

    // 空
    public static void isEmpty(Collection<?> collection, ErrorCode errorCode, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // Null counts as empty and passes; only a non-empty collection throws.
        if (!(collection == null || collection.isEmpty())) {
            throw new CommonBizException(errorCode, halfError, halfMonitor);
        }
    }

    // 空
    public static void isEmpty(Collection<?> collection, ErrorCode errorCode, String errorMsg, boolean halfError, boolean halfMonitor) throws CommonBizException {
        if (!(collection == null || collection.isEmpty())) {
            throw new CommonBizException(errorCode, errorMsg, halfError, halfMonitor);
        }
    }

    // 空
    public static void isEmpty(Collection<?> collection, String errorMsg, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // Fills in ILLEGAL_PARAMETERS and reuses the five-argument isEmpty.
        isEmpty(collection, CommonErrorCode.ILLEGAL_PARAMETERS, errorMsg, halfError, halfMonitor);
    }

    // 数组非空或空数组
    public static void isNotEmpty(Object[] array, ErrorCode errorCode, String errorMsg, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // Only the reference and length are checked, so null elements do not fail.
        if (array == null || array.length == 0) {
            throw new CommonBizException(errorCode, errorMsg, halfError, halfMonitor);
        }
    }

    // 为真
    public static void isTrue(boolean expression, ErrorCode errorCode, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // Throws with both flags when the expression is false.
        if (!expression) {
            throw new CommonBizException(errorCode, halfError, halfMonitor);
        }
    }

    // 相等
    public static void isEqual(String expect, String real, ErrorCode errorCode, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // Mismatch as judged by StringUtil.equals throws, forwarding both flags.
        if (!StringUtil.equals(expect, real)) {
            throw new CommonBizException(errorCode, halfError, halfMonitor);
        }
    }

    // 相等
    public static void isEqual(String expect, String real, ErrorCode errorCode, String message, boolean halfError, boolean halfMonitor) throws CommonBizException {
        if (!StringUtil.equals(expect, real)) {
            throw new CommonBizException(errorCode, message, halfError, halfMonitor);
        }
    }

    // 相等
    public static void isEqual(String expect, String real, String message, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // Delegates with ILLEGAL_PARAMETERS, keeping message and flags.
        isEqual(expect, real, CommonErrorCode.ILLEGAL_PARAMETERS, message, halfError, halfMonitor);
    }

    // 不相等
    public static void isNotEqual(String expect, String real, ErrorCode errorCode, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // A match as judged by StringUtil.equals is the failing case.
        if (StringUtil.equals(expect, real)) {
            throw new CommonBizException(errorCode, halfError, halfMonitor);
        }
    }

    // 不相等
    public static void isNotEqual(String expect, String real, ErrorCode errorCode, String message, boolean halfError, boolean halfMonitor) throws CommonBizException {
        if (StringUtil.equals(expect, real)) {
            throw new CommonBizException(errorCode, message, halfError, halfMonitor);
        }
    }

    // 不相等
    public static void isNotEqual(String expect, String real, String message, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // Fills in ILLEGAL_PARAMETERS and keeps both flags.
        isNotEqual(expect, real, CommonErrorCode.ILLEGAL_PARAMETERS, message, halfError, halfMonitor);
    }

    // 为假
    public static void isFalse(boolean expression, ErrorCode errorCode, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // Mirror of the flag-taking isTrue: a true expression throws.
        if (expression) {
            throw new CommonBizException(errorCode, halfError, halfMonitor);
        }
    }

    // 为真
    public static void isTrue(boolean expression, ErrorCode errorCode, String message, boolean halfError, boolean halfMonitor) throws CommonBizException {
        if (!expression) {
            throw new CommonBizException(errorCode, message, halfError, halfMonitor);
        }
    }

    // 为真
    public static void isTrue(boolean expression, String message, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // Uses ILLEGAL_PARAMETERS and forwards message and flags to the five-argument isTrue.
        isTrue(expression, CommonErrorCode.ILLEGAL_PARAMETERS, message, halfError, halfMonitor);
    }

    // 为假
    public static void isFalse(boolean expression, ErrorCode errorCode, String message, boolean halfError, boolean halfMonitor) throws CommonBizException {
        if (expression) {
            throw new CommonBizException(errorCode, message, halfError, halfMonitor);
        }
    }

    // 为假
    public static void isFalse(boolean expression, String message, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // Delegates with ILLEGAL_PARAMETERS and keeps both flags.
        isFalse(expression, CommonErrorCode.ILLEGAL_PARAMETERS, message, halfError, halfMonitor);
    }

    // 空
    public static void isNull(Object object, ErrorCode errorCode, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // Any non-null object throws, forwarding both flags.
        if (object != null) {
            throw new CommonBizException(errorCode, halfError, halfMonitor);
        }
    }

    // 空
    public static void isNull(Object object, ErrorCode errorCode, String message, boolean halfError, boolean halfMonitor) throws CommonBizException {
        if (object != null) {
            // Passes an explicit empty params array after the flags, so the exception receives no
            // extra params.
            throw new CommonBizException(errorCode, message, halfError, halfMonitor, new Object[0]);
        }
    }

    // 为空
    public static void isNull(Object object, String message, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // Fills in ILLEGAL_PARAMETERS and reuses the five-argument isNull.
        isNull(object, CommonErrorCode.ILLEGAL_PARAMETERS, message, halfError, halfMonitor);
    }

    // 成功
    public static void isSuccess(boolean success, String errorCode, String message, boolean halfError, boolean halfMonitor) throws CommonBizException {
        if (!success) {
            // String error code as in the flag-free isSuccess, followed by the flags and an empty
            // params array.
            throw new CommonBizException(errorCode, message, halfError, halfMonitor, new Object[0]);
        }
    }

    // 为真
    public static void isTrue(boolean expression, ErrorCode errorCode, boolean writableStackTrace, boolean halfError, boolean halfMonitor) throws CommonBizException {
        if (!expression) {
            // Code and message are read from errorCode only on failure, then the flags and an
            // empty params array follow them.
            throw new CommonBizException(writableStackTrace, errorCode.getCode(), errorCode.getMsg(), halfError, halfMonitor, new Object[0]);
        }
    }

    // 为真
    public static void isTrue(boolean expression, LevelErrorCode errorCode, boolean writableStackTrace, boolean halfError, boolean halfMonitor) throws CommonBizException {
        if (!expression) {
            throw new CommonBizException(writableStackTrace, errorCode.getCode(), errorCode.getMsg(),
                    new Object[]{errorCode.getLevel(), Boolean.valueOf(halfError), Boolean.valueOf(halfMonitor), new Object[0]});
        }
    }

    // 为假
    public static void isFalse(boolean expression, ErrorCode errorCode, boolean writableStackTrace, boolean halfError, boolean halfMonitor) throws CommonBizException {
        if (expression) {
            // Same construction as the matching isTrue overload, triggered when expression is
            // true.
            throw new CommonBizException(writableStackTrace, errorCode.getCode(), errorCode.getMsg(), halfError, halfMonitor, new Object[0]);
        }
    }

    // 为假
    public static void isFalse(boolean expression, LevelErrorCode errorCode, boolean writableStackTrace, boolean halfError, boolean halfMonitor) throws CommonBizException {
        if (expression) {
            throw new CommonBizException(writableStackTrace, errorCode.getCode(), errorCode.getMsg(),
                    new Object[]{errorCode.getLevel(), Boolean.valueOf(halfError), Boolean.valueOf(halfMonitor), new Object[0]});
        }
    }
}
