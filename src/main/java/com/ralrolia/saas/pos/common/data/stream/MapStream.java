/*
 * Holds a map from a group key to a list of elements, as built by DataStream.groupBy, and applies
 * per-group operations. Each operation walks every entry, runs a list operator or DataStream on
 * that group's list, and puts the result under the same key in a new HashMap. The source stream is
 * left unchanged; groupSumLong, groupSize and toMap return plain maps, and the other operations
 * return a new MapStream. Keys are never dropped except by filterNotEmptyValue.
 */
package com.ralrolia.saas.pos.common.data.stream;

import com.ralrolia.saas.pos.common.data.operator.FilterOperator;
import com.ralrolia.saas.pos.common.data.value.DataValue;
import com.ralrolia.saas.pos.common.data.value.LongValue;
import com.ralrolia.saas.pos.common.util.CollectionUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数组流
 * 按照key进行分组的数据流
 */
public class MapStream<K, T> {

    /**
     * Never null after construction, so every method can iterate it without checking.
     */
    private final Map<K, List<T>> dataMap;

    private MapStream(Map<K, List<T>> dataMap){
        // A null map becomes an empty mutable HashMap.
        if(dataMap == null) {
            dataMap = new HashMap<>();
        }
        this.dataMap = dataMap;
    }

    public static <K, T> MapStream<K, T> of(Map<K, List<T>> dataMap){
        return new MapStream<>(dataMap);
    }

    /**
     * 分组后的过滤，相比过滤整体数据，其会保留数组项被过滤为空的数据
     * @param dataValue 数据读取器
     * @param filterValue 过滤值
     * @param <R> 属性类型
     * @return MapStream
     */
    public <R> MapStream<K, T> groupFilterEquals(DataValue<T,R> dataValue, R filterValue){
        Map<K, List<T>> resultMap = new HashMap<>(dataMap.size());
        List<T> filteredList;
        for(Map.Entry<K, List<T>> entry : dataMap.entrySet()){
            // A group with no matches keeps its key with an empty list. Example: groups k1 → [A,
            // B] and k2 → [B] filtered on A give k1 → [A] and k2 → [].
            filteredList = FilterOperator.filterEquals(entry.getValue(), dataValue, filterValue);
            resultMap.put(entry.getKey(), filteredList);
        }
        return MapStream.of(resultMap);
    }

    /**
     * 分组后的求和
     * @param longValue 数据读取器
     * @return Map
     */
    public Map<K, Long> groupSumLong(LongValue<T> longValue){
        Map<K, Long> resultMap = new HashMap<>(dataMap.size());
        Long sum;
        for(Map.Entry<K, List<T>> entry : dataMap.entrySet()){
            // DataStream.of turns a null group list into an empty one, so that group sums to 0 and
            // its key stays in the result.
            sum = DataStream.of(entry.getValue()).sumLong(longValue);
            resultMap.put(entry.getKey(), sum);
        }
        return resultMap;
    }

    /**
     * 分组后的大小
     * @return Map
     */
    public Map<K, Integer> groupSize(){
        Map<K, Integer> resultMap = new HashMap<>(dataMap.size());
        for(Map.Entry<K, List<T>> entry : dataMap.entrySet()){
            // The size of each group comes from CollectionUtil.size, taken per key, so keys with
            // empty lists stay in the result.
            resultMap.put(entry.getKey(), CollectionUtil.size(entry.getValue()));
        }
        return resultMap;
    }

    /**
     * 根据数据读取器转换分组内的数据
     * @param dataValue 数据读取器
     * @param <R> 属性类型
     * @return MapStream
     */
    public <R> MapStream<K, R> groupMap(DataValue<T,R> dataValue){
        Map<K, List<R>> resultMap = new HashMap<>(dataMap.size());
        List<R> map;
        for(Map.Entry<K, List<T>> entry : dataMap.entrySet()){
            // Null elements within a group are skipped by map, so a mapped group can be shorter
            // than the source group.
            map = DataStream.of(entry.getValue()).map(dataValue).toList();
            resultMap.put(entry.getKey(), map);
        }
        return MapStream.of(resultMap);
    }

    /**
     * 根据数据读取器转换分组内的数据
     * @param dataValue 数据读取器
     * @param <R> 属性类型
     * @return MapStream
     */
    public <R> MapStream<K, R> groupFlatMap(DataValue<T,List<R>> dataValue){
        Map<K, List<R>> resultMap = new HashMap<>(dataMap.size());
        List<R> map;
        for(Map.Entry<K, List<T>> entry : dataMap.entrySet()){
            // Each group's element lists are joined into one list per key; null or empty lists
            // contribute nothing.
            map = DataStream.of(entry.getValue()).flatMap(dataValue).toList();
            resultMap.put(entry.getKey(), map);
        }
        return MapStream.of(resultMap);
    }

    /**
     * 排除空数据，降低数据量，不排除空键
     * @return MapStream
     */
    public MapStream<K, T> filterNotEmptyValue(){
        Map<K, List<T>> resultMap = new HashMap<>(dataMap.size());
        for(Map.Entry<K, List<T>> entry : dataMap.entrySet()){
            // Only entries whose lists are non-empty are copied; a null key is kept if its list
            // has elements.
            if(CollectionUtil.isNotEmpty(entry.getValue())){
                resultMap.put(entry.getKey(), entry.getValue());
            }
        }
        return MapStream.of(resultMap);
    }

    /**
     * 返回内部的Map结构
     * @return Map
     */
    public Map<K, List<T>> toMap(){
        // Returns the held map itself, so changes the caller makes to it show in this stream.
        return dataMap;
    }

    public boolean isEmpty(){
        return CollectionUtil.isEmpty(dataMap);
    }

    public boolean containsKey(K key){
        return dataMap.containsKey(key);
    }

    public int size(){
        return dataMap.size();
    }
}
