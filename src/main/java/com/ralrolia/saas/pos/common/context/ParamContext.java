/*
 * A string-keyed bag of values backed by a HashMap, with typed reads that cast without checking
 * the type.
 */
package com.ralrolia.saas.pos.common.context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParamContext {

    /**
     * 本次请求的request
     */
    public static final String REQUEST = "request";

    /**
     * 本次请求的baseContext
     */
    public static final String BASE_CONTEXT = "baseContext";

    // 保存上下文所有内容的Map
    private Map<String, Object> paramMap = new HashMap<String, Object>();

    public Object get(String key) {
        return paramMap.get(key);
    }

    /**
     * Works the same as get and returns null for a missing key.
     */
    public Object getIfExist(String key) {
        Object o = paramMap.get(key);
        return o;
    }

    /**
     * The cast is unchecked, so a value of the wrong type fails only where the caller uses it, as
     * a ClassCastException.
     */
    public <T> T get(String key, Class<T> clazz) {
        Object o = paramMap.get(key);
        T t = (T) o;
        return t;
    }

    public <T> T getIfExist(String key, Class<T> clazz) {
        Object o = paramMap.get(key);
        T t = (T) o;
        return t;
    }

    public <T> List<T> getListIfExist(String key, Class<T> clazz) {
        Object o = paramMap.get(key);
        List<T> t = (List<T>) o;
        return t;
    }

    /**
     * A missing key gives null, not an empty list.
     */
    public <T> List<T> getList(String key, Class<T> clazz) {
        Object o = paramMap.get(key);
        List<T> t = (List<T>) o;
        return t;
    }

    public void set(String key, Object o) {
        paramMap.put(key, o);
    }

    /**
     * Keeps an existing entry even if it maps to null, because the key is tested with containsKey
     * rather than by its value.
     */
    public void setIfNotExist(String key, Object o) {
        if (!paramMap.containsKey(key)) {
            paramMap.put(key, o);
        }
    }
}
