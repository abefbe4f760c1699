package com.ralrolia.saas.pos.goods.common.utils;

import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.JsonUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MapUtil {

    /**
     * map中的value反序列化
     * @param inputMap 入参为map
     * @return map
     */
    public static <T> Map<String, T> string2Object(Map<String, String> inputMap,Class<T> clazz){
        // Null or empty input returns null, not an empty map. The input's iteration order is kept.
        if(CollectionUtil.isNotEmpty(inputMap)) {
            Map<String, T> result = new LinkedHashMap<>();
            for(Map.Entry<String,String> entry : inputMap.entrySet()) {
                // Each value is decompressed for the environment before JSON parsing, which
                // reverses Object2String.
                result.put(entry.getKey(),
                        JsonUtil.parseObject(CompressUtil.uncompressByEnv(entry.getValue()),clazz));
            }
            return result;
        }
        return null;
    }

    /**
     * map中的value序列化
     * @param inputMap 入参为map
     * @return map
     */
    public static <T> Map<String,String> Object2String(Map<String, T> inputMap){
        if(CollectionUtil.isNotEmpty(inputMap)) {
            Map<String,String> result = new LinkedHashMap<>();
            for(Map.Entry<String,T> entry : inputMap.entrySet()) {
                // Values are turned into JSON and then compressed only in Pandora; string2Object
                // undoes this.
                result.put(entry.getKey(),
                        CompressUtil.compressByEnv(JsonUtil.toJSONString(entry.getValue())));
            }
            return result;
        }
        return null;
    }

    /**
     * key批量转为map
     * @param keys keys
     * @param initial initial
     * @param <K> key
     * @param <V> value
     * @return (key, initial)
     */
    public static <K, V> Map<K, V> fromKeys(Collection<K> keys, V initial) {
        return fromKeys(keys, initial, false);
    }

    /**
     * key批量转为map
     * @param keys keys
     * @param initial initial
     * @param isOrder 是否有序
     * @param <K> key
     * @param <V> value
     * @return (key, initial)
     */
    public static <K, V> Map<K, V> fromKeys(Collection<K> keys, V initial, boolean isOrder) {
        // Empty or null keys give an immutable empty map, so callers must not add to it.
        if (CollectionUtil.isEmpty(keys)) {
            return Collections.emptyMap();
        }
        Map<K, V> hashMap = isOrder ? new LinkedHashMap<>() : new HashMap<>();
        for (K key : keys) {
            // Duplicate keys collapse into one entry, and every key shares the same initial
            // instance.
            hashMap.put(key, initial);
        }
        return hashMap;
    }
}
