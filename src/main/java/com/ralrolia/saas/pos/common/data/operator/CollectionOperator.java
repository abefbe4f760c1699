/*
 * Turns a list into a map by applying one DataValue reader for keys and another for values to each
 * element. toMap produces a HashMap and toLinkedHashMap preserves list order; both delegate to
 * fill, which does the iteration.
 */
package com.ralrolia.saas.pos.common.data.operator;

import com.ralrolia.saas.pos.common.data.value.DataValue;
import com.ralrolia.saas.pos.common.util.CollectionUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 集合转换
 */
public class CollectionOperator {

    /**
     * 根据数据读取器提取 key 与 value 转成 HashMap，key 相同时后者覆盖前者
     */
    public static <T, K, V> Map<K, V> toMap(List<T> list, DataValue<T, K> keyValue, DataValue<T, V> valueValue) {
        // When CollectionUtil.isEmpty reports the list empty, the immutable Collections.emptyMap
        // is returned, so callers must not put into the result in that case.
        if (CollectionUtil.isEmpty(list)) {
            return Collections.emptyMap();
        }
        return fill(list, keyValue, valueValue, new HashMap<K, V>());
    }

    /**
     * 同 toMap，但保持数据顺序
     */
    public static <T, K, V> Map<K, V> toLinkedHashMap(List<T> list, DataValue<T, K> keyValue, DataValue<T, V> valueValue) {
        if (CollectionUtil.isEmpty(list)) {
            return Collections.emptyMap();
        }
        return fill(list, keyValue, valueValue, new LinkedHashMap<K, V>());
    }

    /**
     * Writes into the map the caller supplies and returns that same instance, so the map type
     * alone decides ordering; a list of only null elements yields an empty but mutable map.
     */
    private static <T, K, V> Map<K, V> fill(List<T> list, DataValue<T, K> keyValue, DataValue<T, V> valueValue, Map<K, V> map) {
        for (T t : list) {
            // Null elements are skipped and never passed to the readers.
            if (t == null) {
                continue;
            }
            // A later element with the same key overwrites the earlier value: [a→1, b→2, a→3]
            // gives {a=3, b=2}, and in the linked map a keeps its first position. Null keys and
            // values are stored as returned.
            map.put(keyValue.getValue(t), valueValue.getValue(t));
        }
        return map;
    }
}
