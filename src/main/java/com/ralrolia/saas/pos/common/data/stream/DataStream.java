package com.ralrolia.saas.pos.common.data.stream;

import com.ralrolia.saas.pos.common.data.column.DataColumnDefinition;
import com.ralrolia.saas.pos.common.data.operator.CollectionOperator;
import com.ralrolia.saas.pos.common.data.operator.FilterOperator;
import com.ralrolia.saas.pos.common.data.operator.GroupOperator;
import com.ralrolia.saas.pos.common.data.operator.MapOperator;
import com.ralrolia.saas.pos.common.data.operator.QueryFieldOperator;
import com.ralrolia.saas.pos.common.data.operator.SortOperator;
import com.ralrolia.saas.pos.common.data.operator.SumOperator;
import com.ralrolia.saas.pos.common.data.value.BoolValue;
import com.ralrolia.saas.pos.common.data.value.DataValue;
import com.ralrolia.saas.pos.common.data.value.IntValue;
import com.ralrolia.saas.pos.common.data.value.LongValue;
import com.ralrolia.saas.pos.common.data.value.StringValue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 数据流
 * 对列表数据进行处理操作，比如过滤、转换、排序等
 */
public class DataStream<T> {

    private final List<T> dataList;

    /**
     * Wraps the list given to of as-is.
     */
    private DataStream(List<T> dataList){
        this.dataList = dataList;
    }

    /**
     * 构建数据流
     *
     * @param dataList 数据列表
     * @param <T>      数据类型
     * @return 数据流
     */
    public static <T> DataStream<T> of(List<T> dataList) {
        // A null list becomes an empty immutable list, so size and isEmpty work on a stream built
        // from null.
        if (dataList == null) {
            dataList = Collections.emptyList();
        }
        // The caller's list is not copied, so sort and changes made through toList reach it.
        return new DataStream<>(dataList);
    }

    /**
     * 根据断言器进行过滤
     *
     * @param predicate 断言器
     * @return 过滤后的列表
     */
    public DataStream<T> filter(BoolValue<T> predicate) {
        List<T> filter = FilterOperator.filter(dataList, predicate);
        return DataStream.of(filter);
    }

    /**
     * 根据数据读取器提取数据项，过滤出数据值相同的数据
     *
     * @param dataValue   数据读取器
     * @param filterValue 需要过滤的数据值
     * @param <R>         数据项类型
     * @return 过滤后的列表
     */
    public <R> DataStream<T> filterEquals(DataValue<T, R> dataValue, R filterValue) {
        List<T> filter = FilterOperator.filterEquals(dataList, dataValue, filterValue);
        return DataStream.of(filter);
    }

    /**
     * 根据数据读取器提取数据项，过滤出数据值相同的数据
     * @param dataValue   数据读取器
     * @param filterValues 需要过滤的数据值
     * @param <R>         数据项类型
     * @return 过滤后的列表
     */
    public <R> DataStream<T> filterAnyEquals(DataValue<T, R> dataValue, R... filterValues) {
        List<T> filter = FilterOperator.filterAnyEquals(dataList, dataValue, filterValues);
        return DataStream.of(filter);
    }

    /**
     * 根据数据读取器提取数据项，过滤出数据值不同的数据
     *
     * @param dataValue   数据读取器
     * @param filterValue 需要过滤的数据值
     * @param <R>         数据项类型
     * @return 过滤后的列表
     */
    public <R> DataStream<T> filterNotEquals(DataValue<T, R> dataValue, R filterValue) {
        List<T> filter = FilterOperator.filterNotEquals(dataList, dataValue, filterValue);
        return DataStream.of(filter);
    }

    /**
     * 根据数据读取器提取数据项，过滤出数据值不同的数据
     *
     * @param dataValue   数据读取器
     * @param filterValues 需要过滤的数据值
     * @param <R>         数据项类型
     * @return 过滤后的列表
     */
    public <R> DataStream<T> filterNoneEquals(DataValue<T, R> dataValue, R... filterValues) {
        List<T> filter = FilterOperator.filterNoneEquals(dataList, dataValue, filterValues);
        return DataStream.of(filter);
    }

    /**
     * 根据数据读取器提取数据项，过滤指定列名的数据
     *
     * @param columnDefinition 列定义
     * @param stringValue 数据读取器
     * @return 过滤后的数据流
     */
    public DataStream<T> filter(DataColumnDefinition columnDefinition, StringValue<T> stringValue) {
        List<T> filter = FilterOperator.filter(dataList, columnDefinition, stringValue);
        return DataStream.of(filter);
    }

    /**
     * 通过数据读取器，转换数据
     *
     * @param dataValue 数据读取器
     * @param <R>       数据项类型
     * @return 新列表
     */
    public <R> DataStream<R> map(DataValue<T, R> dataValue) {
        List<R> map = MapOperator.map(dataList, dataValue);
        return DataStream.of(map);
    }

    /**
     * 通过数据读取器，转换数据
     *
     * @param dataValue 数据读取器
     * @param <R>       数据项类型
     * @return 新列表
     */
    public <R> DataStream<R> flatMap(DataValue<T, List<R>> dataValue) {
        List<R> map = MapOperator.flatMap(dataList, dataValue);
        return DataStream.of(map);
    }

    /**
     * 根据数据读取器提取数据项，进行分组
     *
     * @param dataValue 数据读取器
     * @param <R>       数据项类型
     * @return 分组后的数据
     */
    public <R> MapStream<R, T> groupBy(DataValue<T, R> dataValue) {
        Map<R, List<T>> map = GroupOperator.by(dataList, dataValue);
        return MapStream.of(map);
    }

    /**
     * 通过数据读取器，进行累加
     *
     * @param longValue 数据读取器
     * @return 累加结果
     */
    public long sumLong(LongValue<T> longValue) {
        return SumOperator.sumLong(dataList, longValue);
    }

    /**
     * 通过数据读取器，进行累加
     *
     * @param intValue 数据读取器
     * @return 累加结果
     */
    public int sumInt(IntValue<T> intValue) {
        return SumOperator.sumInt(dataList, intValue);
    }

    /**
     * 通过数据读取器，进行排序
     * @param columnDefinition 排序比较器
     * @param stringValue 数据读取器
     * @return  DataStream
     */
    public DataStream<T> sort(DataColumnDefinition columnDefinition, StringValue<T> stringValue){
        SortOperator.sort(dataList, columnDefinition, stringValue);
        return this;
    }

    /**
     * 数据转换为Map结构
     * @param <K> 类型
     * @param <V> 类型
     * @param keyValue 数据读取器
     * @param valueValue 数据读取器
     * @return Map
     */
    public <K, V> Map<K, V> toMap(DataValue<T, K> keyValue, DataValue<T, V> valueValue){
        return CollectionOperator.toMap(dataList, keyValue, valueValue);
    }

    /**
     * 数据转换为LinkedHashMap结构
     * @param keyValue 数据读取器
     * @param valueValue 数据读取器
     * @param <K> 类型
     * @param <V> 类型
     * @return Map
     */
    public <K, V> Map<K, V> toLinkedHashMap(DataValue<T, K> keyValue, DataValue<T, V> valueValue){
        return CollectionOperator.toLinkedHashMap(dataList, keyValue, valueValue);
    }

    /**
     * 获取数据列表
     *
     * @return 数据列表
     */
    public List<T> toList() {
        return dataList;
    }

    /**
     * 获取列表中首个非空的指定属性值
     * 例如：
     * DataStream<PosOrder> data = DataStream.of(df);
     * String lastName = data.getFieldValue(PosOrder::getLastName);
     *
     * @param stringValue 数据读取器
     * @return 首个非空属性值
     */
    public String getFieldValue(StringValue<T> stringValue) {
        return QueryFieldOperator.fieldValue(dataList, stringValue);
    }

    /**
     * 数据量
     *
     * @return 数据量
     */
    public int size() {
        return dataList.size();
    }

    public boolean isEmpty() {
        return dataList.isEmpty();
    }

}
