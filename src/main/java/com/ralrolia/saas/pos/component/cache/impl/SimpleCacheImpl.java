/*
 * Keeps cache entries in a JVM-local ConcurrentHashMap, keyed by the real key that the parent
 * class builds from a prefix and a key. Each value is wrapped in a CacheNode together with its
 * expiry time, and a write replaces any node already stored under that key. Expired nodes are
 * never swept; a read or exists check removes one only when it finds it. Typed reads all go
 * through get(realKey, type) and innerGet and return the stored object unconverted, the String
 * read converts it with parseString, and stats are delegated to the parent over either every key
 * or a single key.
 */
package com.ralrolia.saas.pos.component.cache.impl;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.component.cache.CacheConfig;
import com.ralrolia.saas.pos.component.cache.CacheGroup;
import com.ralrolia.saas.pos.component.cache.CachePrefix;
import com.ralrolia.saas.pos.component.cache.CacheStatInfo;
import com.ralrolia.saas.pos.component.cache.Result;
import com.ralrolia.saas.pos.component.cache.ResultCode;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 实现基于jvm内存的简单缓存
 */
class SimpleCacheImpl extends AbstractOfflineCacheService {

    static final int DEFAULT_INITIAL_CAPACITY = 16;
    static final float DEFAULT_LOAD_FACTOR = 0.75f;
    static final int DEFAULT_CONCURRENCY_LEVEL = 16;

    private final Map<String, CacheNode<?>> cache;


    /**
     * Sizing comes from the config when present, and each setting falls back to its default on its
     * own; for example, a config with initialCapacity 64 and no concurrencyLevel gives a map with
     * capacity 64, load factor 0.75 and concurrency level 16.
     */
    protected SimpleCacheImpl(CacheGroup cacheGroup, CacheConfig cacheConfig) {
        super(cacheGroup, cacheConfig);
        int initialCapacity = DEFAULT_INITIAL_CAPACITY, concurrencyLevel = DEFAULT_CONCURRENCY_LEVEL;
        if (ObjectUtil.isNotNull(super.config)) {
            if (ObjectUtil.isNotNull(super.config.getInitialCapacity())) {
                initialCapacity = super.config.getInitialCapacity();
            }
            if (ObjectUtil.isNotNull(super.config.getConcurrencyLevel())) {
                concurrencyLevel = super.config.getConcurrencyLevel();
            }
        }
        this.cache = new ConcurrentHashMap<>(initialCapacity, DEFAULT_LOAD_FACTOR, concurrencyLevel);
    }

    @Override
    protected <T> T innerGet(String realKey, Type type) {
        CacheNode<?> proxy = cache.get(realKey);
        if (ObjectUtil.isNull(proxy)) {
            return null;
        }
        // Expiry is checked only on access, so removing the node here is what frees the entry;
        // nothing else evicts it.
        if (proxy.expired()) {
            // 惰性删除
            cache.remove(realKey);
            return null;
        }

        // The type argument is not used, and the stored object comes back through an unchecked
        // cast, so asking for the wrong type fails with ClassCastException where the caller
        // assigns the result.
        return (T) proxy.getData();
    }

    @Override
    public <T> ResultCode put(CachePrefix prefix, String key, T value) {
        // Whatever default the parent holds, possibly null, is passed through unchanged, and
        // CacheNode decides what it means.
        Integer defExpireTime = super.getDefExpireTime();
        return put(prefix, key, value, defExpireTime);
    }

    @Override
    public <T> ResultCode put(CachePrefix prefix, String key, T value, Integer expireTime) {
        String realKey = super.getRealKey(prefix, key);
        // The new node replaces any earlier node for the same key, so the expiry starts over on
        // every put.
        CacheNode<T> proxy = new CacheNode<>(value, expireTime);
        cache.put(realKey, proxy);

        return ResultCode.success();
    }

    @Override
    public ResultCode delete(CachePrefix prefix, String key) {
        String realKey = super.getRealKey(prefix, key);
        cache.remove(realKey);
        return ResultCode.success();
    }

    @Override
    public <T> Result<T> get(CachePrefix prefix, String key, TypeReference<T> ref) {
        // The type reference is dropped; because innerGet ignores the type anyway, this returns
        // the same as the other typed reads.
        return get(prefix, key, (Type) null);
    }

    @Override
    public <T> Result<T> get(CachePrefix prefix, String key, Type type) {
        String realKey = super.getRealKey(prefix, key);
        return get(realKey, type);
    }

    @Override
    public <T> Result<T> getC(CachePrefix prefix, String key, Class<T> type) {
        return get(prefix, key, (Type) type);
    }

    @Override
    public Result<Boolean> exists(CachePrefix prefix, String key) {
        String realKey = super.getRealKey(prefix, key);
        CacheNode<?> proxy = cache.get(realKey);
        if (ObjectUtil.isNull(proxy)) {
            return Result.success(false);
        }
        if (proxy.expired()) {
            // 惰性删除
            cache.remove(realKey);
            return Result.success(false);
        }

        return Result.success(true);
    }

    @Override
    public Result<String> get(CachePrefix prefix, String key) {
        String realKey = super.getRealKey(prefix, key);
        CacheNode<?> proxy = cache.get(realKey);
        if (ObjectUtil.isNull(proxy)) {
            return Result.fail(ResultCode.DATANOTEXIST);
        }
        if (proxy.expired()) {
            // 惰性删除
            cache.remove(realKey);
            return Result.fail(ResultCode.DATANOTEXIST);
        }

        Object data = proxy.getData();

        // Unlike the typed reads, the stored value goes through parseString before it is returned.
        return Result.success(parseString(data));
    }

    @Override
    public <T> Result<T> get(String realKey, Type type) {

        T data = innerGet(realKey, type);
        // A missing key, an expired entry and a stored null value all end here as DATANOTEXIST, so
        // a null value can never be read back as a hit.
        if (ObjectUtil.isNull(data)) {
            return Result.fail(ResultCode.DATANOTEXIST);
        }

        return Result.success(data);
    }

    @Override
    public Result<CacheStatInfo> stat(CachePrefix prefix, String key) {
        // Unless both a prefix and a non-blank key are given, the stat covers every key, using the
        // map's live key view rather than a copy.
        Set<String> keySet = cache.keySet();
        if (ObjectUtil.isNotNull(prefix) && StringUtil.isNotBlank(key)) {
            String realKey = super.getRealKey(prefix, key);
            keySet = Collections.singleton(realKey);
        }

        return super.stat(this, keySet);
    }

    @Override
    public Result<Void> expire(CachePrefix prefix, String key, int exp) {
        return null;
    }
}
