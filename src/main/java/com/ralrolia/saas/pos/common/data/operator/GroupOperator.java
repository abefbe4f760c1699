/*
 * Groups list elements into a HashMap keyed by an extracted value, keeping each group's elements
 * in source order. Empty input returns an immutable empty map and null elements are skipped, while
 * a null key forms its own group.
 */
package com.ralrolia.saas.pos.common.data.operator;

import com.ralrolia.saas.pos.common.data.value.DataValue;
import com.ralrolia.saas.pos.common.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据分组
 */
public class GroupOperator {

    /**
     * 根据数据读取器提取数据项，进行分组，使用HashMap
     * @param list 待分组数据
     * @param dataValue 数据读取器
     * @param <T> 数据类型
     * @param <R> 数据项类型
     * @return 分组后的数据
     */
    public static <T, R> Map<R, List<T>> by(List<T> list, DataValue<T, R> dataValue){
        if (CollectionUtil.isEmpty(list)) {
            return Collections.emptyMap();
        }
        // HashMap does not keep the order in which keys first appear.
        Map<R, List<T>> map = new HashMap<>();
        List<T> subList;
        R key;
        for (T t : list) {
            if (t == null) {
                continue;
            }
            key = dataValue.getValue(t);
            subList = map.get(key);
            // A group list is created only on the first element with that key. Example: keys a, b,
            // a give a → [first, third] and b → [second].
            if (subList == null) {
                subList = new ArrayList<>();
                map.put(key, subList);
            }
            subList.add(t);
        }
        return map;
    }
}
