/*
 * Declares a generic cache contract in which every entry is addressed by a CachePrefixEnum plus a
 * string key, and hash entries by an extra field. Values are plain entries or hash fields. Reads
 * decode into T through either a fastjson TypeReference, for generic types, or a Class. Writes and
 * deletes report the outcome as a boolean. Most operations come in a plain form and a "simple"
 * form.
 */
package com.ralrolia.saas.kds.kpos.cache.settings;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;

import java.util.Map;

/**
 * T is the value type, fixed for each implementing bean.
 */
public interface KdsSettingCacheIntegration<T> {

    boolean put(CachePrefixEnum cachePrefixEnum, String key, T value);

    boolean simplePut(CachePrefixEnum cachePrefixEnum, String key, T value);

    T get(CachePrefixEnum cachePrefixEnum, String key, TypeReference<T> typeReference);

    /**
     * Class-based counterpart of simpleGet, for value types that need no generic type information.
     */
    T simpleGetC(CachePrefixEnum cachePrefixEnum, String key, Class<T> clazz);

    T simpleGet(CachePrefixEnum cachePrefixEnum, String key, TypeReference<T> typeReference);

    void invalidate(CachePrefixEnum cachePrefixEnum, String key);

    boolean exists(CachePrefixEnum cachePrefixEnum, String key);

    boolean hset(CachePrefixEnum cachePrefixEnum, String key, String field, T value);

    boolean simpleHset(CachePrefixEnum cachePrefixEnum, String key, String field, T value);

    Map<String, T> hgetAll(CachePrefixEnum cachePrefixEnum, String key, TypeReference<T> typeReference);

    Map<String, T> simpleHgetAll(CachePrefixEnum cachePrefixEnum, String key, TypeReference<T> typeReference);

    /**
     * Overload of the TypeReference form for plain classes; the map is keyed by hash field name.
     */
    Map<String, T> simpleHgetAll(CachePrefixEnum cachePrefixEnum, String key, Class<T> clazz);

    T hget(CachePrefixEnum cachePrefixEnum, String key, String field, TypeReference<T> typeReference);

    T simpleHget(CachePrefixEnum cachePrefixEnum, String key, String field, TypeReference<T> typeReference);

    T simpleHget(CachePrefixEnum cachePrefixEnum, String key, String field, Class<T> clazz);

    boolean simpleDel(CachePrefixEnum cachePrefixEnum, String key);

    boolean hdel(CachePrefixEnum cachePrefixEnum, String key, String field);

    boolean simpleHdel(CachePrefixEnum cachePrefixEnum, String key, String field);

}
