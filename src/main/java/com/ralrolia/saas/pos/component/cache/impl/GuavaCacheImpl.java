/*
 * In-memory cache service built on a Guava Cache, with capacity, concurrency and group-wide write
 * expiry taken from CacheConfig. Each value is wrapped in a CacheNode that carries its own
 * lifetime. Every read checks that lifetime and invalidates stale nodes on the spot. An entry can
 * therefore expire through either Guava's write expiry or the node's own lifetime, whichever comes
 * first.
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
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

class GuavaCacheImpl extends AbstractOfflineCacheService {

    /**
     * Keys are real keys from getRealKey; values are nodes, never raw data.
     */
    private final Cache<String, CacheNode<?>> cache;

    protected GuavaCacheImpl(CacheGroup group, CacheConfig config) {
        super(group, config);
        CacheBuilder<Object, Object> builder = CacheBuilder.newBuilder();
        // Without a config the builder keeps Guava's defaults: no size bound and no write expiry.
        if (ObjectUtil.isNotNull(this.config)) {
            Integer concurrencyLevel = config.getConcurrencyLevel();
            if (ObjectUtil.isNotNull(concurrencyLevel)) {
                builder.concurrencyLevel(concurrencyLevel);

            }
            Integer initialCapacity = config.getInitialCapacity();
            if (ObjectUtil.isNotNull(initialCapacity)) {
                builder.initialCapacity(initialCapacity);

            }
            Long maximumSize = config.getMaximumSize();
            if (ObjectUtil.isNotNull(maximumSize)) {
                builder.maximumSize(maximumSize);

            }
            // Only a positive expire time enables Guava's write expiry, measured in the inherited
            // TIME_UNIT.
            if(ObjectUtil.isNotNull(config.getExpireTime()) && config.getExpireTime()>0){
                builder.expireAfterWrite(config.getExpireTime(), TIME_UNIT);
            }
        }
        cache = builder.build();
    }


    /**
     * 获取数据
     *
     * @param <T> 数据类型
     * @return 数据
     */
    @Override
    protected <T> T innerGet(String realKey, Type type) {
        // The type argument is not used; the stored reference is returned as is and the caller's
        // cast decides its type.
        CacheNode<?> node = cache.getIfPresent(realKey);
        if (ObjectUtil.isNull(node)) {
            return null;
        } else if (node.expired()) {
            // Stale nodes are removed when they are read, so they may occupy the cache until a
            // read or Guava eviction reaches them.
            cache.invalidate(realKey);
            return null;
        } else {
            return (T) node.getData();
        }
    }

    @Override
    public <T> ResultCode put(CachePrefix prefix, String key, T value) {
        // Uses the inherited default lifetime, which may be null, meaning the node never expires
        // on its own.
        Integer expireTime = super.getDefExpireTime();
        return put(prefix, key, value, expireTime);
    }

    @Override
    public <T> ResultCode put(CachePrefix prefix, String key, T value, Integer expireTime) {
        String realKey = super.getRealKey(prefix, key);
        // Every put builds a new node, so overwriting a key restarts its lifetime.
        CacheNode<?> node = new CacheNode<>(value, expireTime);
        cache.put(realKey, node);
        return ResultCode.SUCCESS;
    }

    @Override
    public ResultCode delete(CachePrefix prefix, String key) {
        String realKey = super.getRealKey(prefix, key);
        cache.invalidate(realKey);
        return ResultCode.SUCCESS;
    }

    @Override
    public <T> Result<T> get(CachePrefix prefix, String key, TypeReference<T> type) {
        // The TypeReference is dropped and null passed, which is enough because innerGet ignores
        // the type.
        return get(prefix, key, (Type) null);
    }

    @Override
    public <T> Result<T> get(CachePrefix prefix, String key, Type type) {
        String realKey = super.getRealKey(prefix, key);
        return get(realKey, type);
    }

    /**
     * 根据Class获取缓存数据
     *
     * @param prefix key前缀
     * @param key    key
     * @param clazz  Class
     * @return T
     */
    @Override
    public <T> Result<T> getC(CachePrefix prefix, String key, Class<T> clazz) {
        return get(prefix, key, clazz);
    }

    /**
     * Uses the same expiry check as innerGet, so an expired entry reports false and is
     * invalidated.
     */
    @Override
    public Result<Boolean> exists(CachePrefix prefix, String key) {
        String realKey = super.getRealKey(prefix, key);
        CacheNode<?> node = cache.getIfPresent(realKey);
        if (ObjectUtil.isNull(node)) {
            return Result.success(false);
        } else if (node.expired()) {
            cache.invalidate(realKey);
            return Result.success(false);
        }
        return Result.success(true);
    }

    @Override
    public Result<String> get(CachePrefix prefix, String key) {
        String realKey = super.getRealKey(prefix, key);
        CacheNode<?> node = cache.getIfPresent(realKey);
        if (ObjectUtil.isNull(node)) {
            return Result.fail(ResultCode.DATANOTEXIST);
        } else if (node.expired()) {
            cache.invalidate(realKey);
            return Result.fail(ResultCode.DATANOTEXIST);
        } else {
            Object data = node.getData();
            // The stored object is turned into a String by the inherited parseString.
            return Result.success(parseString(data));
        }
    }

    @Override
    public <T> Result<T> get(String realKey, Type type) {
        // A stored null and a missing or expired entry both come back as DATANOTEXIST.
        T data = innerGet(realKey, type);
        if (ObjectUtil.isNull(data)) {
            return Result.fail(ResultCode.DATANOTEXIST);
        }
        return Result.success(data);
    }

    @Override
    public Result<CacheStatInfo> stat(CachePrefix prefix, String key) {
        // With no prefix or a blank key, every real key is used, including nodes past their own
        // lifetime that no read has removed yet.
        Map<String, CacheNode<?>> map = cache.asMap();
        Collection<String> keys = map.keySet();
        if (ObjectUtil.isNotNull(prefix) && StringUtil.isNotBlank(key)) {
            keys = Collections.singleton(super.getRealKey(prefix, key));
        }
        // Values are read back through this service's realKey-based get, so expired nodes are
        // invalidated and logged as failures rather than counted.
        return super.stat(this, keys);
    }

    @Override
    public Result<Void> expire(CachePrefix prefix, String key, int expireTime) {
        return null;
    }
}
