/*
 * Declares cache operations for one value type T, each addressed by a CachePrefixEnum plus a
 * string key and, for hash operations, a field key. Most operations come in a plain and a simple
 * form (put, get, hset, hgetAll, hget, hdel). Reads take either a fastjson TypeReference or a
 * Class so the stored value can be rebuilt as T.
 */
package com.ralrolia.saas.kds.kpos.cache.fulfill;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;

import java.util.Map;

public interface KdsOrderCacheIntegration<T> {

    /**
     * 存数据
     */
    @Deprecated
    boolean put(CachePrefixEnum cachePrefixEnum, String key9, T orderDO);
    boolean simplePut(CachePrefixEnum cachePrefixEnum, String key9, T orderDO);

    /**
     * 取出数据
     */
    T get(CachePrefixEnum cachePrefixEnum, String key9, TypeReference<T> javaType);
    /**
     * Same lookup as simpleGet, but the target type is a Class, which suits a non-generic T. A
     * TypeReference is needed when T has generic parameters such as a list element type.
     */
    T simpleGetC(CachePrefixEnum cachePrefixEnum, String key9, Class<T> clazz);
    T simpleGet(CachePrefixEnum cachePrefixEnum, String key9, TypeReference<T> javaType);

    /**
     * 删除缓存
     */
    void invalidate(CachePrefixEnum cachePrefixEnum, String key9);

    /**
     * 是否存在
     */
    boolean exists(CachePrefixEnum cachePrefixEnum, String key9);

    /**
     * Hash operations keep several values under one key, each under its own field key hKey9;
     * hgetAll returns them as a field-to-value map.
     */
    boolean hset(CachePrefixEnum cachePrefixEnum, String key9, String hKey9, T orderDO);
    boolean simpleHset(CachePrefixEnum cachePrefixEnum, String key9, String hKey9, T orderDO);

    Map<String, T> hgetAll(CachePrefixEnum cachePrefixEnum, String key9, TypeReference<T> javaType);
    Map<String, T> simpleHgetAll(CachePrefixEnum cachePrefixEnum, String key9, TypeReference<T> javaType);
    Map<String, T> simpleHgetAll(CachePrefixEnum cachePrefixEnum, String key9, Class<T> javaType);

    T hget(CachePrefixEnum cachePrefixEnum, String key9, String hKey9, TypeReference<T> javaType);
    T simpleHget(CachePrefixEnum cachePrefixEnum, String key9, String hKey9, TypeReference<T> javaType);
    T simpleHget(CachePrefixEnum cachePrefixEnum, String key9, String hKey9, Class<T> javaType);

    boolean simpleDel(CachePrefixEnum cachePrefixEnum, String key9);
    boolean hdel(CachePrefixEnum cachePrefixEnum, String key9, String hKey9);
    boolean simpleHdel(CachePrefixEnum cachePrefixEnum, String key9, String hKey9);
}
