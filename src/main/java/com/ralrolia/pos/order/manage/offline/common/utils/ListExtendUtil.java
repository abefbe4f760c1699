/*
 * Summing helpers that keep a primitive long and return it boxed; one reads a named property of
 * each list element by reflection.
 */
package com.ralrolia.pos.order.manage.offline.common.utils;

import java.lang.reflect.Method;
import java.util.List;

/**
 * ListExtendUtil
 **/
public class ListExtendUtil {

    /**
     * Sums one Long property, read through its getter, over the elements of a list. A null list, a
     * null element and a null value add nothing, so the result is never null.
     */
    public static Long sumLong(List<?> list, String propertyName) {
        long sum = 0L;
        if (list == null) {
            return sum;
        }
        // e.g. "amount" becomes "getAmount"; an empty or null propertyName throws here, but only
        // once the list is non-null.
        String getter = "get" + Character.toUpperCase(propertyName.charAt(0)) + propertyName.substring(1);
        for (Object element : list) {
            if (element == null) {
                continue;
            }
            try {
                // Looked up per element, so mixed classes work if each has a public no-argument
                // getter; boolean is-getters are not found.
                Method method = element.getClass().getMethod(getter);
                Object value = method.invoke(element);
                if (value != null) {
                    // longValue truncates, so a BigDecimal 2.75 adds 2; a non-Number throws
                    // ClassCastException, and overflow wraps silently.
                    sum += ((Number) value).longValue();
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no readable property " + propertyName + " on " + element.getClass().getName(), e);
            }
        }
        return sum;
    }

    /**
     * Adds the given values; null values count as zero.
     */
    public static Long sumLong(Long... values) {
        long sum = 0L;
        if (values == null) {
            return sum;
        }
        for (Long value : values) {
            if (value != null) {
                sum += value;
            }
        }
        return sum;
    }
}
