/*
 * Declares the cache operations: plain key-value put, get and delete with batch forms, existence
 * checks, expiry, and hash operations on fields stored under one key. Every call takes a
 * CachePrefix plus a key, and each result comes back wrapped in a Result or a ResultCode. Typed
 * reads take a TypeReference, Type or Class that tells the implementation how to decode the stored
 * value, and the hsetT variants accept typed values instead of strings.
 */
package com.ralrolia.saas.pos.component.cache;

import com.alibaba.fastjson.TypeReference;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 缓存适配器
 */
public interface CacheService {
    /**
     * 添加 (key,value) 对 指定过期时间,单位秒
     */
    <T> ResultCode put(CachePrefix prefix, String key, T value, Integer expireTime);

    /**
     * 添加 (key,value) 对
     */
    <T> ResultCode put(CachePrefix prefix, String key, T value);

    /**
     * 获取key
     */
    <T> Result<T> get(CachePrefix prefix, String key, TypeReference<T> typeRef);

    /**
     * 删除Key
     */
    ResultCode delete(CachePrefix prefix, String key);

    /**
     * 设置多个键值对
     */
    <T> ResultCode mput(CachePrefix prefix, Map<String, T> map);

    /**
     * 批量删除缓存
     */
    ResultCode mdelete(CachePrefix prefix, List<String> keys);

    /**
     * 批量获取key
     */
    <T> Result<List<T>> mget(CachePrefix prefix, List<String> keys, TypeReference<T> typeRef);

    <T> Result<T> get(CachePrefix prefix, String key, Type type);

    <T> Result<T> getC(CachePrefix prefix, String key, Class<T> clazz);

    Result<String> get(CachePrefix prefix, String key);

    Result<Boolean> exists(CachePrefix prefix, String key);

    Result<Boolean> hset(CachePrefix prefix, String key, String field, String value);

    /**
     * Writes several string fields under one key in one call; hsetT is the typed counterpart that
     * HashCacheService.putAll uses.
     */
    Result<Boolean> hset(CachePrefix prefix, String key, Map<String, String> hash);

    <T> Result<Boolean> hsetT(CachePrefix prefix, String key, Map<String, T> hash);

    <T> Result<Boolean> hsetT(CachePrefix prefix, String key, String field, T value);

    <T> Result<T> hsetTIfAbsent(CachePrefix prefix, String key, String field, T value, TypeReference<T> typeRef);

    <T> Result<T> hget(CachePrefix prefix, String key, String field, TypeReference<T> typeRef);

    <T> Result<T> hget(CachePrefix prefix, String key, String field, Class<T> clazz);

    <T> Result<Map<String, T>> hgetAll(CachePrefix prefix, String key, TypeReference<T> typeRef);

    <T> Result<Map<String, T>> hgetAll(CachePrefix prefix, String key, Class<T> clazz);

    <T> Result<List<T>> hmget(CachePrefix prefix, String key, TypeReference<T> typeRef, String... fields);

    <T> Result<List<T>> hmget(CachePrefix prefix, String key, Class<T> clazz, String... fields);

    <T> Result<Map<String, String>> hgetAll(CachePrefix prefix, String key);

    Result<Boolean> hdel(CachePrefix prefix, String key, String field);

    <T> Result<T> hRemove(CachePrefix prefix, String key, String field, TypeReference<T> typeRef);

    /**
     * HashCacheService.size reads this count and reports null data as zero fields.
     */
    Result<Integer> hlen(CachePrefix prefix, String key);

    Result<Boolean> hexists(CachePrefix prefix, String key, String field);

    /**
     * HashCacheService.keySet replaces a null or empty result with an empty set.
     */
    Result<Set<String>> hkeys(CachePrefix prefix, String key);

    Result<Void> expire(CachePrefix prefix, String key, int seconds);

}
