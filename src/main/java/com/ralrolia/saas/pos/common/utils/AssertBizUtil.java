/*
 * Guards business rules with static checks that return normally when the condition holds and
 * otherwise throw BizValidateException. The same set of checks appears twice. The first set builds
 * the exception from an error code and message only. The second set also passes halfError and
 * halfMonitor to the exception constructor, which this class only forwards and never reads. In
 * both, an overload with a LevelErrorCode drops a blank message and throws with the code alone,
 * while an overload without one always uses CommonErrorCode.BIZ_ERROR and forwards the message
 * unchanged.
 */
package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;
import com.ralrolia.saas.pos.common.exception.BizValidateException;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

import java.util.Collection;

/**
 * Marked deprecated; every member is static and the class holds no fields, so checks share nothing
 * and may be called in any order.
 */
@Deprecated
public class AssertBizUtil {

    /****************************begin for BizValidateException**************************/
    public static void isTrue(boolean expression, String message, LevelErrorCode levelErrorCode) throws BizValidateException {
        if (!expression) {
            if(StringUtil.isBlank(message)) {
                throw new BizValidateException(levelErrorCode);
            } else {
                throw new BizValidateException(levelErrorCode, message);
            }
        }
    }

    /**
     * Defaults the code to BIZ_ERROR and passes message along even when blank, unlike the coded
     * overload above.
     */
    public static void isTrue(boolean expression, String message) throws BizValidateException {
        if (!expression) {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message);
        }
    }

    /**
     * Inverse of isTrue that fails when expression is true. For example, isFalse(stock < qty,
     * "insufficient stock") with stock 3 and qty 5 evaluates 3 < 5 as true and throws BIZ_ERROR
     * with that message.
     */
    public static void isFalse(boolean expression, String message, LevelErrorCode levelErrorCode) throws BizValidateException {
        if (expression) {
            if(StringUtil.isBlank(message)) {
                throw new BizValidateException(levelErrorCode);
            } else {
                throw new BizValidateException(levelErrorCode, message);
            }
        }
    }

    public static void isFalse(boolean expression, String message) throws BizValidateException {
        if (expression) {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message);
        }
    }

    /**
     * Fails when object is present, for rules where a value must be absent.
     */
    public static void isNull(Object object, String message, LevelErrorCode levelErrorCode) throws BizValidateException {
        if (object != null) {
            if(StringUtil.isBlank(message)) {
                throw new BizValidateException(levelErrorCode);
            } else {
                throw new BizValidateException(levelErrorCode, message);
            }
        }
    }

    public static void isNull(Object object, String message) throws BizValidateException {
        if (object != null) {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message);
        }
    }

    /**
     * Same test and same exceptions as notNull below, so the two names are interchangeable.
     */
    public static void isNotNull(Object object, String message, LevelErrorCode levelErrorCode) throws BizValidateException {
        if (object == null) {
            if(StringUtil.isBlank(message)) {
                throw new BizValidateException(levelErrorCode);
            } else {
                throw new BizValidateException(levelErrorCode, message);
            }
        }
    }

    public static void isNotNull(Object object, String message) throws BizValidateException {
        if (object == null) {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message);
        }
    }

    public static void notNull(Object object, String message, LevelErrorCode levelErrorCode) throws BizValidateException {
        if (object == null) {
            if(StringUtil.isBlank(message)) {
                throw new BizValidateException(levelErrorCode);
            } else {
                throw new BizValidateException(levelErrorCode, message);
            }
        }
    }

    public static void notNull(Object object, String message) throws BizValidateException {
        if (object == null) {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message);
        }
    }

    /**
     * Rejects a null array and a zero-length array alike; contents are not inspected, so an array
     * holding one null element passes.
     */
    public static void notEmpty(Object[] array, String message, LevelErrorCode levelErrorCode) throws BizValidateException {
        if (array == null || array.length == 0) {
            if(StringUtil.isBlank(message)) {
                throw new BizValidateException(levelErrorCode);
            } else {
                throw new BizValidateException(levelErrorCode, message);
            }
        }
    }

    public static void notEmpty(Object[] array, String message) throws BizValidateException {
        if (array == null || array.length == 0) {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message);
        }
    }

    /**
     * Throws when StringUtil.contains reports substring inside textToSearch. The message is built
     * from both values, e.g. "A-01" and "-" yield "A-01 must not contain '-'", and is attached
     * with levelErrorCode. On success the method returns substring rather than textToSearch.
     */
    public static String notContain(String textToSearch, String substring, LevelErrorCode levelErrorCode) throws BizValidateException{
        if(StringUtil.contains(textToSearch, substring)) {
            final String message = textToSearch + " must not contain '" + substring + "'";
            if(StringUtil.isBlank(message)) {
                throw new BizValidateException(levelErrorCode);
            } else {
                throw new BizValidateException(levelErrorCode, message);
            }
        }
        return substring;
    }

    public static String notContain(String textToSearch, String substring) throws BizValidateException{
        if(StringUtil.contains(textToSearch, substring)) {
            final String message = textToSearch + " must not contain '" + substring + "'";
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message);
        }
        return substring;
    }

    /**
     * Returns the same text object, typed as the caller's CharSequence subtype, so validation and
     * assignment can share one expression.
     */
    public static <T extends CharSequence> T notBlank(T text, LevelErrorCode levelErrorCode) throws BizValidateException {
        if(StringUtil.isBlank(text)) {
            throw new BizValidateException(levelErrorCode);
        }
        return text;
    }

    /**
     * Without a message parameter the exception carries BIZ_ERROR alone.
     */
    public static <T extends CharSequence> T notBlank(T text) throws BizValidateException {
        if(StringUtil.isBlank(text)) {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR);
        }
        return text;
    }

    public static <T extends CharSequence> T notBlank(T text, String message, LevelErrorCode levelErrorCode) throws BizValidateException {
        if(StringUtil.isBlank(text)) {
            if(StringUtil.isBlank(message)) {
                throw new BizValidateException(levelErrorCode);
            } else {
                throw new BizValidateException(levelErrorCode, message);
            }
        }
        return text;
    }

    /**
     * Despite its name, errorMsgTemplate is forwarded verbatim; nothing is substituted into it
     * here.
     */
    public static <T extends CharSequence> T notBlank(T text, String errorMsgTemplate) throws BizValidateException {
        if(StringUtil.isBlank(text)) {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, errorMsgTemplate);
        }
        return text;
    }

    /**
     * Emptiness is whatever CollectionUtil.isEmpty reports, and on success the same collection
     * comes back with its declared type T.
     */
    public static <T extends Collection> T notEmptyCollection(T collection, String message, LevelErrorCode levelErrorCode) throws BizValidateException {
        if (CollectionUtil.isEmpty(collection)) {
            if (StringUtil.isBlank(message)) {
                throw new BizValidateException(levelErrorCode);
            } else {
                throw new BizValidateException(levelErrorCode, message);
            }
        }
        return collection;
    }

    public static <T extends Collection> T notEmptyCollection(T collection, String errorMsgTemplate) throws BizValidateException {
        if (CollectionUtil.isEmpty(collection)) {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, errorMsgTemplate);
        }
        return collection;
    }
    /****************************end for BizValidateException****************************/

    /****************************begin for BizValidateException with halfError and halfMonitor**************************/
    public static void isTrue(boolean expression, String message, LevelErrorCode levelErrorCode, boolean halfError, boolean halfMonitor) throws BizValidateException {
        if (!expression) {
            if(StringUtil.isBlank(message)) {
                throw new BizValidateException(levelErrorCode, halfError, halfMonitor);
            } else {
                throw new BizValidateException(levelErrorCode, message, halfError, halfMonitor);
            }
        }
    }

    /**
     * Uses the BIZ_ERROR default with the flags forwarded, and passes message even if blank.
     */
    public static void isTrue(boolean expression, String message, boolean halfError, boolean halfMonitor) throws BizValidateException {
        if (!expression) {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message, halfError, halfMonitor);
        }
    }

    /**
     * Fails when expression is true, throwing with the given code and flags and dropping a blank
     * message.
     */
    public static void isFalse(boolean expression, String message, LevelErrorCode levelErrorCode, boolean halfError, boolean halfMonitor) throws BizValidateException {
        if (expression) {
            if(StringUtil.isBlank(message)) {
                throw new BizValidateException(levelErrorCode, halfError, halfMonitor);
            } else {
                throw new BizValidateException(levelErrorCode, message, halfError, halfMonitor);
            }
        }
    }

    public static void isFalse(boolean expression, String message, boolean halfError, boolean halfMonitor) throws BizValidateException {
        if (expression) {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message, halfError, halfMonitor);
        }
    }

    /**
     * Fails on a non-null object; the blank-message rule is the same as in the checks without
     * flags.
     */
    public static void isNull(Object object, String message, LevelErrorCode levelErrorCode, boolean halfError, boolean halfMonitor) throws BizValidateException {
        if (object != null) {
            if(StringUtil.isBlank(message)) {
                throw new BizValidateException(levelErrorCode, halfError, halfMonitor);
            } else {
                throw new BizValidateException(levelErrorCode, message, halfError, halfMonitor);
            }
        }
    }

    /**
     * Non-null object fails with BIZ_ERROR, the message as given and both flags.
     */
    public static void isNull(Object object, String message, boolean halfError, boolean halfMonitor) throws BizValidateException {
        if (object != null) {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message, halfError, halfMonitor);
        }
    }

    /**
     * isNotNull and notNull with flags are identical in their test and in the exception they
     * build.
     */
    public static void isNotNull(Object object, String message, LevelErrorCode levelErrorCode, boolean halfError, boolean halfMonitor) throws BizValidateException {
        if (object == null) {
            if(StringUtil.isBlank(message)) {
                throw new BizValidateException(levelErrorCode, halfError, halfMonitor);
            } else {
                throw new BizValidateException(levelErrorCode, message, halfError, halfMonitor);
            }
        }
    }

    public static void isNotNull(Object object, String message, boolean halfError, boolean halfMonitor) throws BizValidateException {
        if (object == null) {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message, halfError, halfMonitor);
        }
    }

    public static void notNull(Object object, String message, LevelErrorCode levelErrorCode, boolean halfError, boolean halfMonitor) throws BizValidateException {
        if (object == null) {
            if(StringUtil.isBlank(message)) {
                throw new BizValidateException(levelErrorCode, halfError, halfMonitor);
            } else {
                throw new BizValidateException(levelErrorCode, message, halfError, halfMonitor);
            }
        }
    }

    public static void notNull(Object object, String message, boolean halfError, boolean halfMonitor) throws BizValidateException {
        if (object == null) {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message, halfError, halfMonitor);
        }
    }

    /**
     * Null and zero-length arrays both fail, with halfError and halfMonitor carried to the
     * exception.
     */
    public static void notEmpty(Object[] array, String message, LevelErrorCode levelErrorCode, boolean halfError, boolean halfMonitor) throws BizValidateException {
        if (array == null || array.length == 0) {
            if(StringUtil.isBlank(message)) {
                throw new BizValidateException(levelErrorCode, halfError, halfMonitor);
            } else {
                throw new BizValidateException(levelErrorCode, message, halfError, halfMonitor);
            }
        }
    }

    public static void notEmpty(Object[] array, String message, boolean halfError, boolean halfMonitor) throws BizValidateException {
        if (array == null || array.length == 0) {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message, halfError, halfMonitor);
        }
    }

    /**
     * Builds the message the same way as the notContain without flags, e.g. textToSearch "x y" and
     * substring " " give "x y must not contain ' '". It returns substring on success.
     */
    public static String notContain(String textToSearch, String substring, LevelErrorCode levelErrorCode, boolean halfError, boolean halfMonitor) throws BizValidateException{
        if(StringUtil.contains(textToSearch, substring)) {
            final String message = textToSearch + " must not contain '" + substring + "'";
            if(StringUtil.isBlank(message)) {
                throw new BizValidateException(levelErrorCode, halfError, halfMonitor);
            } else {
                throw new BizValidateException(levelErrorCode, message, halfError, halfMonitor);
            }
        }
        return substring;
    }

    public static String notContain(String textToSearch, String substring, boolean halfError, boolean halfMonitor) throws BizValidateException{
        if(StringUtil.contains(textToSearch, substring)) {
            final String message = textToSearch + " must not contain '" + substring + "'";
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, message, halfError, halfMonitor);
        }
        return substring;
    }

    /**
     * Code-only failure: with no message parameter, the exception is built from levelErrorCode and
     * the two flags.
     */
    public static <T extends CharSequence> T notBlank(T text, LevelErrorCode levelErrorCode, boolean halfError, boolean halfMonitor) throws BizValidateException {
        if(StringUtil.isBlank(text)) {
            throw new BizValidateException(levelErrorCode, halfError, halfMonitor);
        }
        return text;
    }

    /**
     * Uses BIZ_ERROR and the flags on failure, and returns text unchanged when it is not blank.
     */
    public static <T extends CharSequence> T notBlank(T text, boolean halfError, boolean halfMonitor) throws BizValidateException {
        if(StringUtil.isBlank(text)) {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, halfError, halfMonitor);
        }
        return text;
    }

    /**
     * A blank message falls back to the code-and-flags constructor, and a non-blank one is
     * attached as well.
     */
    public static <T extends CharSequence> T notBlank(T text, String message, LevelErrorCode levelErrorCode, boolean halfError, boolean halfMonitor) throws BizValidateException {
        if(StringUtil.isBlank(text)) {
            if(StringUtil.isBlank(message)) {
                throw new BizValidateException(levelErrorCode, halfError, halfMonitor);
            } else {
                throw new BizValidateException(levelErrorCode, message, halfError, halfMonitor);
            }
        }
        return text;
    }

    /**
     * errorMsgTemplate is forwarded as given together with the flags.
     */
    public static <T extends CharSequence> T notBlank(T text, String errorMsgTemplate, boolean halfError, boolean halfMonitor) throws BizValidateException {
        if(StringUtil.isBlank(text)) {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, errorMsgTemplate, halfError, halfMonitor);
        }
        return text;
    }

    /**
     * CollectionUtil.isEmpty decides failure, and a blank message leaves only the code and flags
     * on the exception.
     */
    public static <T extends Collection> T notEmptyCollection(T collection, String message, LevelErrorCode levelErrorCode, boolean halfError, boolean halfMonitor) throws BizValidateException {
        if (CollectionUtil.isEmpty(collection)) {
            if (StringUtil.isBlank(message)) {
                throw new BizValidateException(levelErrorCode, halfError, halfMonitor);
            } else {
                throw new BizValidateException(levelErrorCode, message, halfError, halfMonitor);
            }
        }
        return collection;
    }

    /**
     * Throws BIZ_ERROR with the message as given and both flags; otherwise the collection is
     * returned so it can be used inline.
     */
    public static <T extends Collection> T notEmptyCollection(T collection, String errorMsgTemplate, boolean halfError, boolean halfMonitor) throws BizValidateException {
        if (CollectionUtil.isEmpty(collection)) {
            throw new BizValidateException(CommonErrorCode.BIZ_ERROR, errorMsgTemplate, halfError, halfMonitor);
        }
        return collection;
    }
    /****************************end for BizValidateException with halfError and halfMonitor****************************/
}
