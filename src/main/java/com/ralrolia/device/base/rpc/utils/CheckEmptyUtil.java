/*
 * Emptiness checks by runtime type, tested in order: null, CharSequence length, Collection, Map,
 * then any array through reflection, so primitive arrays work too. Any other object, including the
 * number zero or a string of spaces, counts as non-empty.
 */
package com.ralrolia.device.base.rpc.utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 判空工具：null、空串、空集合、空Map、空数组都算空
 */
public class CheckEmptyUtil {

    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    /**
     * Throws with the caller's message instead of substituting a default, and returns the argument
     * so the check can be used inline.
     */
    public static <T> T checkNotNull(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }
}
