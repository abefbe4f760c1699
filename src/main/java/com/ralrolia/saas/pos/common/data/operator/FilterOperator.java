/*
 * Builds new lists from a source list by testing each element, either with a boolean predicate,
 * with equality of an extracted value, or with a string DataFilter. Each method returns an
 * immutable empty list for empty input, skips null elements, and otherwise copies the kept
 * elements into a new ArrayList in source order, leaving the source list unchanged. Equality
 * checks use Objects.equals, so a null extracted value matches a null filter value.
 */
package com.ralrolia.saas.pos.common.data.operator;

import com.ralrolia.saas.pos.common.data.filter.DataFilter;
import com.ralrolia.saas.pos.common.data.value.BoolValue;
import com.ralrolia.saas.pos.common.data.value.DataValue;
import com.ralrolia.saas.pos.common.data.value.StringValue;
import com.ralrolia.saas.pos.common.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 数据过滤
 */
public class FilterOperator {

    /**
     * 根据断言器进行过滤，断言返回结果为true则保留
     * @param list 待过滤列表
     * @param predicate 断言器
     * @param <T> 数据类型
     * @return 过滤后的列表
     */
    public static <T> List<T> filter(List<T> list, BoolValue<T> predicate){
        if(CollectionUtil.isEmpty(list)){
            // Collections.emptyList is immutable, so callers must not add to or sort the result of
            // an empty input.
            return Collections.emptyList();
        }
        List<T> newList = new ArrayList<>(list.size());
        Boolean value;
        for (T t : list) {
            if (t == null) {
                continue;
            }
            value = predicate.getValue(t);
            // A null predicate result counts as false, so that element is dropped.
            if (Boolean.TRUE.equals(value)) {
                newList.add(t);
            }
        }
        return newList;
    }

    /**
     * 根据数据读取器提取数据项，过滤出数据值相同的数据
     * @param list 待过滤列表
     * @param dataValue 数据读取器
     * @param filterValue 需要过滤的数据值
     * @param <T> 数据类型
     * @param <R> 数据项类型
     * @return 过滤后的列表
     */
    public static <T,R> List<T> filterEquals(List<T> list, DataValue<T,R> dataValue, R filterValue){
        if(CollectionUtil.isEmpty(list)){
            return Collections.emptyList();
        }
        List<T> newList = new ArrayList<>(list.size());
        R value;
        for (T t : list) {
            if (t == null) {
                continue;
            }
            value = dataValue.getValue(t);
            // Example: extracted values A, B, A with filterValue A keep the first and third
            // elements.
            if (Objects.equals(value, filterValue)) {
                newList.add(t);
            }
        }
        return newList;
    }

    /**
     * 根据数据读取器提取数据项，过滤出数据值相同的数据
     * @param list 待过滤列表
     * @param dataValue 数据读取器
     * @param filterValues 需要过滤的数据值
     * @param <T> 数据类型
     * @param <R> 数据项类型
     * @return 过滤后的列表
     */
    public static <T,R> List<T> filterAnyEquals(List<T> list, DataValue<T,R> dataValue, R... filterValues){
        // A null varargs array returns an empty list; an empty array matches nothing, so the
        // result is also empty.
        if(CollectionUtil.isEmpty(list)
                || filterValues == null){
            return Collections.emptyList();
        }
        List<T> newList = new ArrayList<>(list.size());
        R value;
        for (T t : list) {
            if (t == null) {
                continue;
            }
            value = dataValue.getValue(t);
            // Stops at the first matching value so an element is added at most once. Example:
            // values A, B, C with filterValues (A, C) keep A and C.
            for (R r : filterValues) {
                if (Objects.equals(value, r)) {
                    newList.add(t);
                    break;
                }
            }
        }
        return newList;
    }

    /**
     * 根据数据读取器提取数据项，过滤出数据值不同的数据
     * @param list 待过滤列表
     * @param dataValue 数据读取器
     * @param filterValue 需要过滤的数据值
     * @param <T> 数据类型
     * @param <R> 数据项类型
     * @return 过滤后的列表
     */
    public static <T,R> List<T> filterNotEquals(List<T> list, DataValue<T,R> dataValue, R filterValue){
        if(CollectionUtil.isEmpty(list)){
            return Collections.emptyList();
        }
        List<T> newList = new ArrayList<>(list.size());
        R value;
        for (T t : list) {
            if (t == null) {
                continue;
            }
            value = dataValue.getValue(t);
            // Elements whose extracted value is null are kept unless filterValue is also null.
            if (!Objects.equals(value, filterValue)) {
                newList.add(t);
            }
        }
        return newList;
    }

    /**
     * 根据数据读取器提取数据项，过滤出数据值不同的数据
     * @param list 待过滤列表
     * @param dataValue 数据读取器
     * @param filterValues 需要过滤的数据值
     * @param <T> 数据类型
     * @param <R> 数据项类型
     * @return 过滤后的列表
     */
    public static <T,R> List<T> filterNoneEquals(List<T> list, DataValue<T,R> dataValue, R... filterValues){
        if(CollectionUtil.isEmpty(list)
                || filterValues == null){
            // A null varargs array returns an empty list, but an empty array excludes nothing, so
            // every non-null element is kept.
            return Collections.emptyList();
        }
        List<T> newList = new ArrayList<>(list.size());
        boolean hasEquals;
        R value;
        for (T t : list) {
            if (t == null) {
                continue;
            }
            // Reset per element so a match on an earlier element does not drop later ones.
            // Example: values A, B, C with filterValues (A, C) keep only B.
            hasEquals = false;
            value = dataValue.getValue(t);
            for (R r : filterValues) {
                if (Objects.equals(value, r)) {
                    hasEquals = true;
                    break;
                }
            }
            if (!hasEquals) {
                newList.add(t);
            }
        }
        return newList;
    }

    /**
     * Keeps elements whose extracted string the DataFilter accepts; with a DataColumnDefinition,
     * defined codes are kept and other codes follow its filterOther.
     */
    public static <T> List<T> filter(List<T> list, DataFilter<String> dataFilter, StringValue<T> stringValue){
        if (CollectionUtil.isEmpty(list)) {
            return Collections.emptyList();
        }
        List<T> newList = new ArrayList<>(list.size());
        String value;
        for (T t : list) {
            if (t == null) {
                continue;
            }
            value = stringValue.getValue(t);
            if (dataFilter.filter(value)) {
                newList.add(t);
            }
        }
        return newList;
    }
}
