/*
 * A String-keyed bag of values that processor stages share within one doProcessor call, backed by
 * a plain HashMap.
 */
package com.ralrolia.saas.kds.common.processor.context;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

public class ParamContext {

    private final Map<String, Object> paramsMap;

    public ParamContext() {
        this.paramsMap = Maps.newHashMap();
    }

    public Object getIfExist(String key) {
        return this.paramsMap.get(key);
    }


    /**
     * Same lookup as getIfExist: a missing key gives null. The Class argument only fixes T and the
     * cast is unchecked, so a wrong type fails with ClassCastException where the caller uses the
     * value.
     */
    public <T> T get(String key, Class<T> clazz) {
        Object obj = this.paramsMap.get(key);
        return (T) obj;
    }


    public <T> T getIfExist(String key, Class<T> clazz) {
        Object obj = this.paramsMap.get(key);
        return (T) obj;
    }

    public <T> List<T> getListIfExist(String key, Class<T> clazz) {
        Object obj = this.paramsMap.get(key);
        return (List<T>) obj;
    }

    public <T> List<T> getList(String key, Class<T> clazz) {
        Object obj = this.paramsMap.get(key);
        return (List<T>) obj;
    }

    public void set(String key, Object o) {
        this.paramsMap.put(key, o);
    }

    /**
     * A key mapped to null counts as missing and is overwritten.
     */
    public void setIfNotExist(String key, Object o) {
        Object exist = this.paramsMap.get(key);
        if (exist == null) {
            this.paramsMap.put(key, o);
        }
    }
}
