/*
 * Adds equalsAny on top of hutool's ObjectUtil, built on the inherited equal.
 */
package com.ralrolia.saas.pos.common.util;

/**
 * 对象工具，沿用 hutool 的实现
 */
public class ObjectUtil extends cn.hutool.core.util.ObjectUtil {

    /**
     * obj 与 values 中任一相等（equal 语义）即为真
     */
    public static boolean equalsAny(Object obj, Object... values) {
        // Stops at the first match; an empty values list gives false, and an explicitly passed
        // null array throws NullPointerException.
        for (Object value : values) {
            if (equal(obj, value)) {
                return true;
            }
        }
        return false;
    }
}
