/*
 * Null-or-empty check for strings; whitespace such as " " counts as text.
 */
package com.ralrolia.saas.pos.sync.common.utils;

/**
 * 判空工具
 */
public class SyncEmptyUtil {

    public static boolean isEmptyText(String text) {
        return text == null || text.isEmpty();
    }
}
