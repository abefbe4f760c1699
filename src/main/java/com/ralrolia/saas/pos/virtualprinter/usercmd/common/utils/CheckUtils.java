package com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ArrayUtil;

import com.ralrolia.saas.pos.virtualprinter.usercmd.log.PLog;

import java.util.Collection;
import java.util.Objects;

/**
 * 检查工具
 */
public class CheckUtils {

    /**
     * 必须不为空
     *
     * @param object object
     * @param tips   错误提示
     * @param <T>    泛型
     */
    public static <T> void nonNullCheck(T object, String tips) {
        // Logs the tips text, then rethrows the same NullPointerException so callers still receive
        // it.
        try {
            Objects.requireNonNull(object, tips);
        } catch (Exception e) {
            PLog.error(tips, e);
            throw e;
        }
    }

    /**
     * 必须为true
     *
     * @param value value
     * @param tips  错误提示
     */
    public static void trueCheck(Boolean value, String tips) {
        try {
            // Objects.equals makes a null Boolean fail just like false.
            if (!Objects.equals(value, true)) {
                throw new IllegalArgumentException(tips);
            }
        } catch (Exception e) {
            PLog.error(tips, e);
            throw e;
        }
    }

    /**
     * 集合不能为空
     *
     * @param collection collection
     * @param tips       错误提示
     * @param <T>        泛型
     */
    public static <T> void notEmptyCheck(Collection<T> collection, String tips) {
        try {
            if (CollectionUtil.isEmpty(collection)) {
                // A null collection and an empty one both raise NullPointerException, not
                // IllegalArgumentException.
                throw new NullPointerException(tips);
            }
        } catch (Exception e) {
            PLog.error(tips, e);
            throw e;
        }
    }

    /**
     * 不包含检查
     *
     * @param collection 集合
     * @param value      待检查的值
     * @param tips       错误提示语
     * @param <T>        泛型
     */
    public static <T> void notContainsCheck(Collection<T> collection, T value, String tips) {
        // Throws when the value is absent, so membership is required. Nothing is logged here. A
        // null collection throws NullPointerException.
        if (!collection.contains(value)) {
            throw new IllegalArgumentException(tips);
        }
    }

    /**
     * 不包含检查
     *
     * @param collection 数组
     * @param value      待检查的值
     * @param tips       错误提示语
     * @param <T>        泛型
     */
    public static <T> void notContainsCheck(T[] collection, T value, String tips) {
        // Same membership rule for arrays. Nothing is logged.
        if (!ArrayUtil.contains(collection, value)) {
            throw new IllegalArgumentException(tips);
        }
    }
}
