/*
 * Adds shorthand aliases and a varargs StringBuilder helper on top of commons-lang3 StringUtils.
 */
package com.ralrolia.saas.pos.common.util;

import org.apache.commons.lang3.StringUtils;

/**
 * 字符串工具：commons-lang3 的 StringUtils，加上几个简写方法
 */
public class StringUtil extends StringUtils {

    public static StringBuilder builder(Object... values) {
        StringBuilder builder = new StringBuilder();
        for (Object value : values) {
            // append(Object) writes null as "null", so builder("a", null) holds "anull".
            builder.append(value);
        }
        return builder;
    }

    public static String toString(Object obj) {
        // Returns the text "null", not a null reference, for a null argument.
        return String.valueOf(obj);
    }

    public static boolean notEquals(CharSequence cs1, CharSequence cs2) {
        return !equals(cs1, cs2);
    }

    public static boolean endWith(CharSequence str, CharSequence suffix) {
        return endsWith(str, suffix);
    }

    public static String sub(String str, int fromIndex, int toIndex) {
        // commons-lang3 substring counts negative indices from the end and returns null for null
        // input.
        return substring(str, fromIndex, toIndex);
    }

    public static String nullToDefault(CharSequence str, String defaultStr) {
        // Only null is replaced; an empty string is returned as it is.
        return str == null ? defaultStr : str.toString();
    }

    public static boolean isAllNotBlank(CharSequence... css) {
        // isNoneBlank is true when no arguments are given and false if any one is null, empty or
        // whitespace.
        return isNoneBlank(css);
    }
}
