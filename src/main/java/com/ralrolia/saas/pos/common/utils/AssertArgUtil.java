/*
 * Guards method arguments with static checks that return normally when the condition holds and
 * otherwise throw ArgumentException. Each check comes in two forms. One takes a LevelErrorCode and
 * leaves out the message when StringUtil.isBlank rejects it. The other always uses
 * CommonErrorCode.ILLEGAL_PARAMETERS and passes the message as given. No state is kept, so checks
 * can be called in any order. notBlank and notEmptyCollection hand back their input so a caller
 * can validate and assign in one expression, while notContain hands back the substring.
 */
package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;
import com.ralrolia.saas.pos.common.exception.ArgumentException;
import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

import java.util.Collection;

/**
 * Marked deprecated, and every method is static, so the checks are called on the class without an
 * instance.
 */
@Deprecated
public class AssertArgUtil {

    /****************************begin for ArgumentException**************************/
    public static void isTrue(boolean expression, String message, LevelErrorCode levelErrorCode) {
        if (!expression) {
            if(StringUtil.isBlank(message)) {
                throw new ArgumentException(levelErrorCode);
            } else {
                throw new ArgumentException(levelErrorCode, message);
            }
        }
    }

    /**
     * The code is fixed to ILLEGAL_PARAMETERS, and unlike the coded overload, message goes to the
     * exception even when blank.
     */
    public static void isTrue(boolean expression, String message) {
        if (!expression) {
            throw new ArgumentException(CommonErrorCode.ILLEGAL_PARAMETERS, message);
        }
    }

    /**
     * Mirror of isTrue that fails when expression is true, e.g. isFalse(list.isEmpty(), ...)
     * throws for a list of size 0 and passes for size 1.
     */
    public static void isFalse(boolean expression, String message, LevelErrorCode levelErrorCode) {
        if (expression) {
            if(StringUtil.isBlank(message)) {
                throw new ArgumentException(levelErrorCode);
            } else {
                throw new ArgumentException(levelErrorCode, message);
            }
        }
    }

    public static void isFalse(boolean expression, String message) {
        if (expression) {
            throw new ArgumentException(CommonErrorCode.ILLEGAL_PARAMETERS, message);
        }
    }

    /**
     * Fails when object is non-null, the opposite of notNull.
     */
    public static void isNull(Object object, String message, LevelErrorCode levelErrorCode) throws ArgumentException {
        if (object != null) {
            if(StringUtil.isBlank(message)) {
                throw new ArgumentException(levelErrorCode);
            } else {
                throw new ArgumentException(levelErrorCode, message);
            }
        }
    }

    public static void isNull(Object object, String message) throws ArgumentException {
        if (object != null) {
            throw new ArgumentException(CommonErrorCode.ILLEGAL_PARAMETERS, message);
        }
    }

    /**
     * isNotNull and notNull below run the same test and throw the same exceptions, so either name
     * can be used.
     */
    public static void isNotNull(Object object, String message, LevelErrorCode levelErrorCode) throws ArgumentException {
        if (object == null) {
            if(StringUtil.isBlank(message)) {
                throw new ArgumentException(levelErrorCode);
            } else {
                throw new ArgumentException(levelErrorCode, message);
            }
        }
    }

    public static void isNotNull(Object object, String message) throws ArgumentException {
        if (object == null) {
            throw new ArgumentException(CommonErrorCode.ILLEGAL_PARAMETERS, message);
        }
    }

    public static void notNull(Object object, String message, LevelErrorCode levelErrorCode) throws ArgumentException {
        if (object == null) {
            if(StringUtil.isBlank(message)) {
                throw new ArgumentException(levelErrorCode);
            } else {
                throw new ArgumentException(levelErrorCode, message);
            }
        }
    }

    public static void notNull(Object object, String message) throws ArgumentException {
        if (object == null) {
            throw new ArgumentException(CommonErrorCode.ILLEGAL_PARAMETERS, message);
        }
    }

    /**
     * Rejects both a null array and a zero-length one; an array holding only null elements passes,
     * since only the length is checked.
     */
    public static void notEmpty(Object[] array, String message, LevelErrorCode levelErrorCode) throws ArgumentException {
        if (array == null || array.length == 0) {
            if(StringUtil.isBlank(message)) {
                throw new ArgumentException(levelErrorCode);
            } else {
                throw new ArgumentException(levelErrorCode, message);
            }
        }
    }

    public static void notEmpty(Object[] array, String message) throws ArgumentException {
        if (array == null || array.length == 0) {
            throw new ArgumentException(CommonErrorCode.ILLEGAL_PARAMETERS, message);
        }
    }

    /**
     * Fails when StringUtil.contains finds substring in textToSearch. The message names both
     * values, e.g. textToSearch "a/b" and substring "/" give "a/b must not contain '/'". On
     * success it returns substring, not textToSearch.
     */
    public static String notContain(String textToSearch, String substring, LevelErrorCode levelErrorCode) throws ArgumentException{
        if(StringUtil.contains(textToSearch, substring)) {
            final String message = textToSearch + " must not contain '" + substring + "'";
            if(StringUtil.isBlank(message)) {
                throw new ArgumentException(levelErrorCode);
            } else {
                throw new ArgumentException(levelErrorCode, message);
            }
        }
        return substring;
    }

    public static String notContain(String textToSearch, String substring) throws ArgumentException{
        if(StringUtil.contains(textToSearch, substring)) {
            final String message = textToSearch + " must not contain '" + substring + "'";
            throw new ArgumentException(CommonErrorCode.ILLEGAL_PARAMETERS, message);
        }
        return substring;
    }

    /**
     * Returns text itself when it is not blank, keeping the caller's CharSequence type T, so a
     * check can wrap an assignment such as name = notBlank(name, code).
     */
    public static <T extends CharSequence> T notBlank(T text, LevelErrorCode levelErrorCode) throws ArgumentException {
        if(StringUtil.isBlank(text)) {
            throw new ArgumentException(levelErrorCode);
        }
        return text;
    }

    /**
     * No message parameter is available, so the exception carries ILLEGAL_PARAMETERS alone.
     */
    public static <T extends CharSequence> T notBlank(T text) throws ArgumentException {
        if(StringUtil.isBlank(text)) {
            throw new ArgumentException(CommonErrorCode.ILLEGAL_PARAMETERS);
        }
        return text;
    }

    public static <T extends CharSequence> T notBlank(T text, String message, LevelErrorCode levelErrorCode) throws ArgumentException {
        if(StringUtil.isBlank(text)) {
            if(StringUtil.isBlank(message)) {
                throw new ArgumentException(levelErrorCode);
            } else {
                throw new ArgumentException(levelErrorCode, message);
            }
        }
        return text;
    }

    /**
     * errorMsgTemplate is handed to the exception as is; no arguments are formatted into it here.
     */
    public static <T extends CharSequence> T notBlank(T text, String errorMsgTemplate) throws ArgumentException {
        if(StringUtil.isBlank(text)) {
            throw new ArgumentException(CommonErrorCode.ILLEGAL_PARAMETERS, errorMsgTemplate);
        }
        return text;
    }

    /**
     * Emptiness is decided by CollectionUtil.isEmpty, and on success the collection is returned
     * unchanged with its own type T.
     */
    public static <T extends Collection> T notEmptyCollection(T collection, String message, LevelErrorCode levelErrorCode) throws ArgumentException {
        if (CollectionUtil.isEmpty(collection)) {
            if (StringUtil.isBlank(message)) {
                throw new ArgumentException(levelErrorCode);
            } else {
                throw new ArgumentException(levelErrorCode, message);
            }
        }
        return collection;
    }

    public static <T extends Collection> T notEmptyCollection(T collection, String errorMsgTemplate) throws ArgumentException {
        if (CollectionUtil.isEmpty(collection)) {
            throw new ArgumentException(CommonErrorCode.ILLEGAL_PARAMETERS, errorMsgTemplate);
        }
        return collection;
    }
    /****************************end for ArgumentException****************************/
}
