package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.pos.common.error.LevelErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

import java.util.Collection;

/**
 * 断言工具类
 */
@SuppressWarnings("unchecked")
public class AssertUtils {

    /**
     * Assert a boolean expression, throwing a <code>CommonBizException</code> if the test result is
     * <code>false</code>.
     *
     * <pre>Assert.isTrue(i > 0, CommonErrorCode.CHECK_EXPRESSION, &quot;The value must be greater than zero&quot;);</pre>
     *
     * @param expression a boolean expression
     * @param message the exception message to use if the assertion fails
     * @throws CommonBizException if expression is <code>false</code>
     */
    public static void isTrue(boolean expression, LevelErrorCode levelErrorCode, String message) {
        // Throws only when the expression is false. A blank message falls back to the code-only
        // constructor, so passing null or "" gives the same exception as the two-argument
        // overload.
        if (!expression) {
            if (StringUtil.isBlank(message)) {
                throw new CommonBizException(levelErrorCode);
            } else {
                throw new CommonBizException(levelErrorCode, message);
            }
        }
    }

    /**
     * Assert a boolean expression, throwing a <code>CommonBizException</code> if the test result is
     * <code>false</code>.
     *
     * <pre>Assert.isTrue(i > 0, CommonErrorCode.CHECK_EXPRESSION);</pre>
     *
     * @param expression a boolean expression
     * @param levelErrorCode the ErrorCode message to use if the assertion fails
     * @throws CommonBizException if expression is <code>false</code>
     */
    public static void isTrue(boolean expression, LevelErrorCode levelErrorCode) {
        // Always uses the code-only constructor; use the message overload when the failure needs
        // caller-specific text.
        if (!expression) {
            throw new CommonBizException(levelErrorCode);
        }
    }

    /**
     * Assert a boolean expression, throwing a <code>CommonBizException</code> if the test result is
     * <code>true</code>.
     *
     * <pre>Assert.isFalse(i > 0, CommonErrorCode.CHECK_EXPRESSION, "The value must greater than zero");</pre>
     *
     * @param expression a boolean expression
     * @param message the exception message to use if the assertion fails
     * @throws CommonBizException if expression is <code>true</code>
     */
    public static void isFalse(boolean expression, LevelErrorCode levelErrorCode, String message) {
        // Mirror of isTrue: throws when the expression is true, e.g. isFalse(list.isEmpty(), code)
        // fails on an empty list.
        if (expression) {
            if (StringUtil.isBlank(message)) {
                throw new CommonBizException(levelErrorCode);
            } else {
                throw new CommonBizException(levelErrorCode, message);
            }
        }
    }

    /**
     * Assert a boolean expression, throwing a <code>CommonBizException</code> if the test result is
     * <code>true</code>.
     *
     * <pre>Assert.isFalse(i > 0, CommonErrorCode.CHECK_EXPRESSION);</pre>
     *
     * @param expression a boolean expression
     * @param levelErrorCode the ErrorCode message to use if the assertion fails
     * @throws CommonBizException if expression is <code>true</code>
     */
    public static void isFalse(boolean expression, LevelErrorCode levelErrorCode) {
        // Same code-only exception as isTrue(boolean, LevelErrorCode), with the test inverted.
        if (expression) {
            throw new CommonBizException(levelErrorCode);
        }
    }

    /**
     * Assert that an object is <code>null</code>.
     *
     * <pre>Assert.isNull(value, CommonErrorCode.CHECK_EXPRESSION, "The value must be null");</pre>
     *
     * @param object the object to check
     * @param levelErrorCode the error code
     * @param message the exception message to use if the assertion fails
     * @throws CommonBizException if the object is not <code>null</code>
     */
    public static void isNull(Object object, LevelErrorCode levelErrorCode, String message) throws CommonBizException {
        // Fails when the object is present; any non-null value, including an empty string or an
        // empty collection, counts as present.
        if (object != null) {
            if (StringUtil.isBlank(message)) {
                throw new CommonBizException(levelErrorCode);
            } else {
                throw new CommonBizException(levelErrorCode, message);
            }
        }
    }

    /**
     * Assert that an object is <code>null</code>.
     *
     * <pre>Assert.isNull(value, CommonErrorCode.CHECK_EXPRESSION);</pre>
     *
     * @param object the object to check
     * @param levelErrorCode the error code
     * @throws CommonBizException if the object is not <code>null</code>
     */
    public static void isNull(Object object, LevelErrorCode levelErrorCode) throws CommonBizException {
        // Only the reference is checked; nothing about the object's content is inspected.
        if (object != null) {
            throw new CommonBizException(levelErrorCode);
        }
    }

    /**
     * Assert that an object is <code>not null</code>.
     *
     * <pre>Assert.isNotNull(value, CommonErrorCode.CHECK_EXPRESSION, "The value must be not null");</pre>
     *
     * @param object the object to check
     * @param levelErrorCode the error code
     * @param message the exception message to use if the assertion fails
     * @throws CommonBizException if the object is <code>null</code>
     */
    public static void isNotNull(Object object, LevelErrorCode levelErrorCode, String message) throws CommonBizException {
        // isNotNull and notNull behave identically for the same arguments, so either can be
        // called.
        if (object == null) {
            if (StringUtil.isBlank(message)) {
                throw new CommonBizException(levelErrorCode);
            } else {
                throw new CommonBizException(levelErrorCode, message);
            }
        }
    }

    /**
     * Assert that an object is <code>not null</code>.
     *
     * <pre>Assert.isNotNull(value, CommonErrorCode.CHECK_EXPRESSION);</pre>
     *
     * @param object the object to check
     * @param levelErrorCode the error code
     * @throws CommonBizException if the object is <code>null</code>
     */
    public static void isNotNull(Object object, LevelErrorCode levelErrorCode) throws CommonBizException {
        // Only null fails; an empty string or empty array passes, so use notBlank or notEmpty for
        // those.
        if (object == null) {
            throw new CommonBizException(levelErrorCode);
        }
    }

    /**
     * Assert that an object is not <code>null</code> .
     *
     * <pre>Assert.notNull(clazz, CommonErrorCode.CHECK_EXPRESSION, "The class must not be null");</pre>
     *
     * @param object the object to check
     * @param levelErrorCode 错误码
     * @param message the exception message to use if the assertion fails
     * @throws CommonBizException if the object is <code>null</code>
     */
    public static void notNull(Object object, LevelErrorCode levelErrorCode, String message) throws CommonBizException {
        // A blank message means the code-only exception, as in every message overload of this
        // class.
        if (object == null) {
            if (StringUtil.isBlank(message)) {
                throw new CommonBizException(levelErrorCode);
            } else {
                throw new CommonBizException(levelErrorCode, message);
            }
        }
    }

    /**
     * Assert that an object is not <code>null</code> .
     *
     * <pre>Assert.notNull(value, CommonErrorCode.CHECK_EXPRESSION);</pre>
     *
     * @param object the object to check
     * @param levelErrorCode 错误码
     * @throws CommonBizException if the object is <code>null</code>
     */
    public static void notNull(Object object, LevelErrorCode levelErrorCode) throws CommonBizException {
        // Same check as isNotNull(Object, LevelErrorCode).
        if (object == null) {
            throw new CommonBizException(levelErrorCode);
        }
    }

    /**
     * Assert that an array has elements; that is, it must not be <code>null</code> and must have at least one element.
     *
     * <pre>Assert.notEmpty(array, CommonErrorCode.CHECK_EXPRESSION, "The array must have elements");</pre>
     *
     * @param array the array to check
     * @param levelErrorCode 错误码
     * @param message the exception message to use if the assertion fails
     * @throws CommonBizException if the object array is <code>null</code> or has no elements
     */
    public static void notEmpty(Object[] array, LevelErrorCode levelErrorCode, String message) throws CommonBizException {
        // Null and zero-length arrays both fail; an array holding only null elements has a length
        // above zero and passes.
        if (array == null || array.length == 0) {
            if (StringUtil.isBlank(message)) {
                throw new CommonBizException(levelErrorCode);
            } else {
                throw new CommonBizException(levelErrorCode, message);
            }
        }
    }

    /**
     * Assert that an array has elements; that is, it must not be <code>null</code> and must have at least one element.
     *
     * <pre>Assert.notEmpty(array, CommonErrorCode.CHECK_EXPRESSION);</pre>
     *
     * @param array the array to check
     * @param levelErrorCode 错误码
     * @throws CommonBizException if the object array is <code>null</code> or has no elements
     */
    public static void notEmpty(Object[] array, LevelErrorCode levelErrorCode) throws CommonBizException {
        // Covers Object arrays only; a primitive array such as int[] does not match this parameter
        // type.
        if (array == null || array.length == 0) {
            throw new CommonBizException(levelErrorCode);
        }
    }

    /**
     * Throws when substring occurs in textToSearch. The message quotes both values, e.g. ("a-b",
     * "-") gives: a-b must not contain '-'. On success the substring argument is returned, not the
     * searched text.
     */
    public static String notContain(String textToSearch, String substring, LevelErrorCode levelErrorCode) throws CommonBizException {
        if (StringUtil.contains(textToSearch, substring)) {
            String message = textToSearch + " must not contain '" + substring + "'";
            if (StringUtil.isBlank(message)) {
                throw new CommonBizException(levelErrorCode);
            } else {
                throw new CommonBizException(levelErrorCode, message);
            }
        }
        return substring;
    }

    /**
     * Returns the same instance it was given, so the check can sit inside an assignment, e.g.
     * String id = notBlank(req.getId(), code).
     */
    public static <T extends CharSequence> T notBlank(T text, LevelErrorCode levelErrorCode) throws CommonBizException {
        if (StringUtil.isBlank(text)) {
            throw new CommonBizException(levelErrorCode);
        }
        return text;
    }

    /**
     * The test is on text; message is only checked to choose between the two exception
     * constructors.
     */
    public static <T extends CharSequence> T notBlank(T text, LevelErrorCode levelErrorCode, String message) throws CommonBizException {
        if (StringUtil.isBlank(text)) {
            if (StringUtil.isBlank(message)) {
                throw new CommonBizException(levelErrorCode);
            } else {
                throw new CommonBizException(levelErrorCode, message);
            }
        }
        return text;
    }

    /**
     * Emptiness, including null, is decided by CollectionUtil.isEmpty; the collection itself is
     * returned for chaining.
     */
    public static <T extends Collection> T notEmptyCollection(T collection, LevelErrorCode levelErrorCode, String message) throws CommonBizException {
        if (CollectionUtil.isEmpty(collection)) {
            if (StringUtil.isBlank(message)) {
                throw new CommonBizException(levelErrorCode);
            } else {
                throw new CommonBizException(levelErrorCode, message);
            }
        }
        return collection;
    }

    /**
     * The raw Collection bound accepts any element type without a cast.
     */
    public static <T extends Collection> T notEmptyCollection(T collection, LevelErrorCode levelErrorCode) throws CommonBizException {
        if (CollectionUtil.isEmpty(collection)) {
            throw new CommonBizException(levelErrorCode);
        }
        return collection;
    }

    /**
     * Assert a boolean expression, throwing a <code>CommonBizException</code> if the test result is
     * <code>false</code>.
     *
     * <pre>Assert.isTrue(i > 0, CommonErrorCode.CHECK_EXPRESSION, &quot;The value must be greater than zero&quot;);</pre>
     *
     * @param expression a boolean expression
     * @param message the exception message to use if the assertion fails
     * @throws CommonBizException if expression is <code>false</code>
     */
    public static void isTrue(boolean expression, LevelErrorCode levelErrorCode, String message, boolean halfError, boolean halfMonitor) {
        // halfError and halfMonitor are passed unchanged to CommonBizException on both paths; this
        // class gives them no meaning of its own.
        if (!expression) {
            if (StringUtil.isBlank(message)) {
                throw new CommonBizException(levelErrorCode, halfError, halfMonitor);
            } else {
                throw new CommonBizException(levelErrorCode, message, halfError, halfMonitor);
            }
        }
    }

    /**
     * Assert a boolean expression, throwing a <code>CommonBizException</code> if the test result is
     * <code>false</code>.
     *
     * <pre>Assert.isTrue(i > 0, CommonErrorCode.CHECK_EXPRESSION);</pre>
     *
     * @param expression a boolean expression
     * @param levelErrorCode the ErrorCode message to use if the assertion fails
     * @throws CommonBizException if expression is <code>false</code>
     */
    public static void isTrue(boolean expression, LevelErrorCode levelErrorCode, boolean halfError, boolean halfMonitor) {
        // Code-only form of the flagged isTrue; the flags still travel with the exception.
        if (!expression) {
            throw new CommonBizException(levelErrorCode, halfError, halfMonitor);
        }
    }

    /**
     * Assert a boolean expression, throwing a <code>CommonBizException</code> if the test result is
     * <code>true</code>.
     *
     * <pre>Assert.isFalse(i > 0, CommonErrorCode.CHECK_EXPRESSION, "The value must greater than zero");</pre>
     *
     * @param expression a boolean expression
     * @param message the exception message to use if the assertion fails
     * @throws CommonBizException if expression is <code>true</code>
     */
    public static void isFalse(boolean expression, LevelErrorCode levelErrorCode, String message, boolean halfError, boolean halfMonitor) {
        // Throws when the expression is true; flag handling matches the flagged isTrue.
        if (expression) {
            if (StringUtil.isBlank(message)) {
                throw new CommonBizException(levelErrorCode, halfError, halfMonitor);
            } else {
                throw new CommonBizException(levelErrorCode, message, halfError, halfMonitor);
            }
        }
    }

    /**
     * Assert a boolean expression, throwing a <code>CommonBizException</code> if the test result is
     * <code>true</code>.
     *
     * <pre>Assert.isFalse(i > 0, CommonErrorCode.CHECK_EXPRESSION);</pre>
     *
     * @param expression a boolean expression
     * @param levelErrorCode the ErrorCode message to use if the assertion fails
     * @throws CommonBizException if expression is <code>true</code>
     */
    public static void isFalse(boolean expression, LevelErrorCode levelErrorCode, boolean halfError, boolean halfMonitor) {
        // Inverted test of the four-argument isTrue, with the same constructor.
        if (expression) {
            throw new CommonBizException(levelErrorCode, halfError, halfMonitor);
        }
    }

    /**
     * Assert that an object is <code>null</code>.
     *
     * <pre>Assert.isNull(value, CommonErrorCode.CHECK_EXPRESSION, "The value must be null");</pre>
     *
     * @param object the object to check
     * @param levelErrorCode the error code
     * @param message the exception message to use if the assertion fails
     * @throws CommonBizException if the object is not <code>null</code>
     */
    public static void isNull(Object object, LevelErrorCode levelErrorCode, String message, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // Any non-null object fails; the flags reach the exception whichever constructor is
        // chosen.
        if (object != null) {
            if (StringUtil.isBlank(message)) {
                throw new CommonBizException(levelErrorCode, halfError, halfMonitor);
            } else {
                throw new CommonBizException(levelErrorCode, message, halfError, halfMonitor);
            }
        }
    }

    /**
     * Assert that an object is <code>null</code>.
     *
     * <pre>Assert.isNull(value, CommonErrorCode.CHECK_EXPRESSION);</pre>
     *
     * @param object the object to check
     * @param levelErrorCode the error code
     * @throws CommonBizException if the object is not <code>null</code>
     */
    public static void isNull(Object object, LevelErrorCode levelErrorCode, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // Only the reference is checked; the flags reach the exception unchanged.
        if (object != null) {
            throw new CommonBizException(levelErrorCode, halfError, halfMonitor);
        }
    }

    /**
     * Assert that an object is <code>not null</code>.
     *
     * <pre>Assert.isNotNull(value, CommonErrorCode.CHECK_EXPRESSION, "The value must be not null");</pre>
     *
     * @param object the object to check
     * @param levelErrorCode the error code
     * @param message the exception message to use if the assertion fails
     * @throws CommonBizException if the object is <code>null</code>
     */
    public static void isNotNull(Object object, LevelErrorCode levelErrorCode, String message, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // Identical to the flagged notNull for the same arguments.
        if (object == null) {
            if (StringUtil.isBlank(message)) {
                throw new CommonBizException(levelErrorCode, halfError, halfMonitor);
            } else {
                throw new CommonBizException(levelErrorCode, message, halfError, halfMonitor);
            }
        }
    }

    /**
     * Assert that an object is <code>not null</code>.
     *
     * <pre>Assert.isNotNull(value, CommonErrorCode.CHECK_EXPRESSION);</pre>
     *
     * @param object the object to check
     * @param levelErrorCode the error code
     * @throws CommonBizException if the object is <code>null</code>
     */
    public static void isNotNull(Object object, LevelErrorCode levelErrorCode, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // Null is the only failing value; the two flags go to the exception unchanged.
        if (object == null) {
            throw new CommonBizException(levelErrorCode, halfError, halfMonitor);
        }
    }

    /**
     * Assert that an object is not <code>null</code> .
     *
     * <pre>Assert.notNull(clazz, CommonErrorCode.CHECK_EXPRESSION, "The class must not be null");</pre>
     *
     * @param object the object to check
     * @param levelErrorCode 错误码
     * @param message the exception message to use if the assertion fails
     * @throws CommonBizException if the object is <code>null</code>
     */
    public static void notNull(Object object, LevelErrorCode levelErrorCode, String message, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // A blank message falls back to the code-and-flags constructor.
        if (object == null) {
            if (StringUtil.isBlank(message)) {
                throw new CommonBizException(levelErrorCode, halfError, halfMonitor);
            } else {
                throw new CommonBizException(levelErrorCode, message, halfError, halfMonitor);
            }
        }
    }

    /**
     * Assert that an object is not <code>null</code> .
     *
     * <pre>Assert.notNull(value, CommonErrorCode.CHECK_EXPRESSION);</pre>
     *
     * @param object the object to check
     * @param levelErrorCode 错误码
     * @throws CommonBizException if the object is <code>null</code>
     */
    public static void notNull(Object object, LevelErrorCode levelErrorCode, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // Same as the flagged isNotNull without a message.
        if (object == null) {
            throw new CommonBizException(levelErrorCode, halfError, halfMonitor);
        }
    }

    /**
     * Assert that an array has elements; that is, it must not be <code>null</code> and must have at least one element.
     *
     * <pre>Assert.notEmpty(array, CommonErrorCode.CHECK_EXPRESSION, "The array must have elements");</pre>
     *
     * @param array the array to check
     * @param levelErrorCode 错误码
     * @param message the exception message to use if the assertion fails
     * @throws CommonBizException if the object array is <code>null</code> or has no elements
     */
    public static void notEmpty(Object[] array, LevelErrorCode levelErrorCode, String message, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // A null or zero-length array fails; the blank-message fallback keeps the flags.
        if (array == null || array.length == 0) {
            if (StringUtil.isBlank(message)) {
                throw new CommonBizException(levelErrorCode, halfError, halfMonitor);
            } else {
                throw new CommonBizException(levelErrorCode, message, halfError, halfMonitor);
            }
        }
    }

    /**
     * Assert that an array has elements; that is, it must not be <code>null</code> and must have at least one element.
     *
     * <pre>Assert.notEmpty(array, CommonErrorCode.CHECK_EXPRESSION);</pre>
     *
     * @param array the array to check
     * @param levelErrorCode 错误码
     * @throws CommonBizException if the object array is <code>null</code> or has no elements
     */
    public static void notEmpty(Object[] array, LevelErrorCode levelErrorCode, boolean halfError, boolean halfMonitor) throws CommonBizException {
        // Primitive arrays do not fit Object[] here either.
        if (array == null || array.length == 0) {
            throw new CommonBizException(levelErrorCode, halfError, halfMonitor);
        }
    }

    /**
     * Same message text as the three-argument notContain, now carrying the two flags. It also
     * returns substring on success.
     */
    public static String notContain(String textToSearch, String substring, LevelErrorCode levelErrorCode, boolean halfError, boolean halfMonitor) throws CommonBizException {
        if (StringUtil.contains(textToSearch, substring)) {
            String message = textToSearch + " must not contain '" + substring + "'";
            if (StringUtil.isBlank(message)) {
                throw new CommonBizException(levelErrorCode, halfError, halfMonitor);
            } else {
                throw new CommonBizException(levelErrorCode, message, halfError, halfMonitor);
            }
        }
        return substring;
    }

    /**
     * The flagged notBlank returns its input, like the unflagged one.
     */
    public static <T extends CharSequence> T notBlank(T text, LevelErrorCode levelErrorCode, boolean halfError, boolean halfMonitor) throws CommonBizException {
        if (StringUtil.isBlank(text)) {
            throw new CommonBizException(levelErrorCode, halfError, halfMonitor);
        }
        return text;
    }

    /**
     * Fails on blank text as judged by StringUtil.isBlank; a blank message then selects the
     * constructor without text.
     */
    public static <T extends CharSequence> T notBlank(T text, LevelErrorCode levelErrorCode, String message, boolean halfError, boolean halfMonitor) throws CommonBizException {
        if (StringUtil.isBlank(text)) {
            if (StringUtil.isBlank(message)) {
                throw new CommonBizException(levelErrorCode, halfError, halfMonitor);
            } else {
                throw new CommonBizException(levelErrorCode, message, halfError, halfMonitor);
            }
        }
        return text;
    }

    /**
     * A null or empty collection fails. The message only picks the constructor; the flags are
     * always passed.
     */
    public static <T extends Collection> T notEmptyCollection(T collection, LevelErrorCode levelErrorCode, String message, boolean halfError, boolean halfMonitor) throws CommonBizException {
        if (CollectionUtil.isEmpty(collection)) {
            if (StringUtil.isBlank(message)) {
                throw new CommonBizException(levelErrorCode, halfError, halfMonitor);
            } else {
                throw new CommonBizException(levelErrorCode, message, halfError, halfMonitor);
            }
        }
        return collection;
    }

    /**
     * Code-only flagged variant; it returns the collection when it has elements.
     */
    public static <T extends Collection> T notEmptyCollection(T collection, LevelErrorCode levelErrorCode, boolean halfError, boolean halfMonitor) throws CommonBizException {
        if (CollectionUtil.isEmpty(collection)) {
            throw new CommonBizException(levelErrorCode, halfError, halfMonitor);
        }
        return collection;
    }

}
