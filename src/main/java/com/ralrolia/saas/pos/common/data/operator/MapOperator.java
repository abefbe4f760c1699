package com.ralrolia.saas.pos.common.data.operator;

import com.ralrolia.saas.pos.common.data.value.DataValue;
import com.ralrolia.saas.pos.common.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 数据变更
 */
public class MapOperator {

    /**
     * 通过数据读取器，转换数据
     * @param sourceList 源列表
     * @param dataValue 数据读取器
     * @param <T> 数据类型
     * @param <R> 数据项类型
     * @return 新列表
     */
    public static <T, R> List<R> map(List<T> sourceList, DataValue<T, R> dataValue){
        if (CollectionUtil.isEmpty(sourceList)) {
            return Collections.emptyList();
        }
        List<R> targetList = new ArrayList<>(sourceList.size());
        R value;
        for (T t : sourceList) {
            if (t == null) {
                continue;
            }
            value = dataValue.getValue(t);
            targetList.add(value);
        }
        return targetList;
    }

    /**
     * 通过数据读取器，转换数据
     * @param sourceList 源列表
     * @param dataValue 数据读取器
     * @param <T> 数据类型
     * @param <R> 数据项类型
     * @return 新列表
     */
    public static <T, R> List<R> flatMap(List<T> sourceList, DataValue<T, List<R>> dataValue){
        if (CollectionUtil.isEmpty(sourceList)) {
            return Collections.emptyList();
        }
        List<R> targetList = new ArrayList<>();
        List<R> extraList;
        for (T t : sourceList) {
            if (t == null) {
                continue;
            }
            extraList = dataValue.getValue(t);

            if (CollectionUtil.isNotEmpty(extraList)) {
                targetList.addAll(extraList);
            }
        }
        return targetList;
    }

}
