/*
 * Adds up long or int values extracted from list elements. An empty list gives 0, and null
 * elements and null extracted values are skipped.
 */
package com.ralrolia.saas.pos.common.data.operator;

import com.ralrolia.saas.pos.common.data.value.IntValue;
import com.ralrolia.saas.pos.common.data.value.LongValue;
import com.ralrolia.saas.pos.common.util.CollectionUtil;

import java.util.List;

/**
 * 数据累加
 */
public class SumOperator {

    /**
     * 通过数据读取器，进行累加，null值跳过
     *
     * @param list      源列表
     * @param longValue 数据读取器
     * @param <T>       数据类型
     * @return 累加结果
     */
    public static <T> long sumLong(List<T> list, LongValue<T> longValue) {
        if (CollectionUtil.isEmpty(list)) {
            return 0;
        }
        long resultValue = 0;
        Long value;
        for (T t : list) {
            if (t == null) {
                continue;
            }
            value = longValue.getValue(t);
            if (null != value) {
                // Example: extracted values 3, null and 5 give 3 + 5 = 8.
                resultValue = resultValue + value;
            }
        }
        return resultValue;
    }

    /**
     * @param list     源列表
     * @param intValue 数据读取器
     * @param <T>      数据类型
     * @return 累加结果
     */
    public static <T> int sumInt(List<T> list, IntValue<T> intValue) {
        // An empty list returns 0 before any extraction happens.
        if (CollectionUtil.isEmpty(list)) {
            return 0;
        }
        int resultValue = 0;
        Integer integerValue;
        for (T t : list) {
            if (t == null) {
                continue;
            }
            integerValue = intValue.getValue(t);
            if (null != integerValue) {
                // Adds in int arithmetic, with the null checks above applied to each element.
                resultValue = resultValue + integerValue;
            }
        }
        return resultValue;
    }
}
