/*
 * Declares typed cache operations, each addressed by a CachePrefixEnum together with a key. Whole
 * values can be put, read and removed, and single fields of a hash can be set, read, read all at
 * once and deleted. Most operations come in a plain form and a "simple" form. Reads take a
 * fastjson TypeReference so the stored value comes back as T.
 */
package com.ralrolia.saas.kds.kpos.cache.allcation;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;

import java.util.Map;

public interface KdsCacheIntegration<T> {

    boolean put(CachePrefixEnum cachePrefixEnum, String key, T obj);

    boolean simplePut(CachePrefixEnum cachePrefixEnum, String key, T obj);

    T get(CachePrefixEnum cachePrefixEnum, String key, TypeReference<T> typeReference);

    T simpleGet(CachePrefixEnum cachePrefixEnum, String key, TypeReference<T> typeReference);

    /**
     * invalidate and exists have no "simple" counterpart, unlike the other operations.
     */
    void invalidate(CachePrefixEnum cachePrefixEnum, String key);

    boolean exists(CachePrefixEnum cachePrefixEnum, String key);

    /**
     * Hash operations name a field inside the entry for the given prefix and key.
     */
    boolean hset(CachePrefixEnum cachePrefixEnum, String key, String field, T obj);

    boolean simpleHset(CachePrefixEnum cachePrefixEnum, String key, String field, T obj);

    Map<String, T> hgetAll(CachePrefixEnum cachePrefixEnum, String key, TypeReference<T> typeReference);

    Map<String, T> simpleHgetAll(CachePrefixEnum cachePrefixEnum, String key, TypeReference<T> typeReference);

    T hget(CachePrefixEnum cachePrefixEnum, String key, String field, TypeReference<T> typeReference);

    T simpleHget(CachePrefixEnum cachePrefixEnum, String key, String field, TypeReference<T> typeReference);

    boolean simpleDel(CachePrefixEnum cachePrefixEnum, String key);

    boolean hdel(CachePrefixEnum cachePrefixEnum, String key, String field);

    boolean simpleHdel(CachePrefixEnum cachePrefixEnum, String key, String field);
}
