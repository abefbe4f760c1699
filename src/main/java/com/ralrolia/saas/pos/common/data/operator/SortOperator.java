/*
 * Sorts a list in place by comparing a string extracted from each element with a string comparator
 * such as a DataColumnDefinition. The list must be mutable.
 */
package com.ralrolia.saas.pos.common.data.operator;

import com.ralrolia.saas.pos.common.data.value.StringValue;
import com.ralrolia.saas.pos.common.util.CollectionUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 数据排序
 */
public class SortOperator {

    /**
     * 通过数据读取器，对源列表原地排序
     * @param list 源列表
     * @param comparator 比较器
     * @param stringValue 数据读取器
     * @param <T> 数据类型
     */
    public static <T> void sort(List<T> list, final Comparator<String> comparator, final StringValue<T> stringValue){
        if(CollectionUtil.isEmpty(list)){
            return ;
        }
        // Collections.sort is stable, so elements whose codes compare equal, such as two codes
        // without a column, keep their relative order. Null elements are not skipped here and are
        // passed to stringValue.
        Collections.sort(list, new Comparator<T>() {
            @Override
            public int compare(T o1, T o2) {
                String v1 = stringValue.getValue(o1);
                String v2 = stringValue.getValue(o2);
                return comparator.compare(v1, v2);
            }
        });
    }
}
