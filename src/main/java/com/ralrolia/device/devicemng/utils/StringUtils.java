/*
 * Null-safe emptiness check for any CharSequence; whitespace-only text counts as non-empty.
 */
package com.ralrolia.device.devicemng.utils;

public class StringUtils {

    /**
     * null或长度为0
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
