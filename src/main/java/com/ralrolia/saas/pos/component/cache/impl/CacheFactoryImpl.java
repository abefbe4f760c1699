/*
 * Spring component that keeps one cache service per CacheGroup and creates it on first request:
 * either a SimpleCacheImpl or a GuavaCacheImpl. The creating methods are synchronized on the
 * factory. They return the existing service when its implementation matches the requested kind,
 * and throw ERR_CACHE_GROUP_DUPLICATE when it does not. Hash caches are built on a group's simple
 * cache.
 */
package com.ralrolia.saas.pos.component.cache.impl;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.pos.common.error.BaseCommonErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.component.cache.CacheConfig;
import com.ralrolia.saas.pos.component.cache.CacheFactory;
import com.ralrolia.saas.pos.component.cache.CacheGroup;
import com.ralrolia.saas.pos.component.cache.CachePrefix;
import com.ralrolia.saas.pos.component.cache.CacheService;
import com.ralrolia.saas.pos.component.cache.HashCache;
import com.ralrolia.saas.pos.component.cache.HashCacheService;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class CacheFactoryImpl implements CacheFactory {

    private static final Logger LOGGER = LoggerFactory.getLogger("CACHE");

    /**
     * Guarded by this factory's monitor in the synchronized methods.
     */
    private final Map<CacheGroup, CacheService> cacheServiceMap = new HashMap<>();

    @Override
    public synchronized CacheService createSimpleCache(CacheGroup group, CacheConfig config) {
        CacheService cacheService = cacheServiceMap.get(group);
        // The config is only used on first creation; later calls for the same group get the
        // existing service and their config is ignored.
        if (ObjectUtil.isNull(cacheService)) {
            cacheService = new SimpleCacheImpl(group, config);
            cacheServiceMap.put(group, cacheService);
        }
        // A group already opened by createCache cannot be reopened as a simple cache, and vice
        // versa in createCache.
        if (!(cacheService instanceof SimpleCacheImpl)) {
            throw new CommonBizException(BaseCommonErrorCode.ERR_CACHE_GROUP_DUPLICATE, "cacheGroup existed:" + group.getCode());
        }
        return cacheService;
    }

    @Override
    public <V> HashCache<V> createHashCache(CacheGroup cacheGroup, CachePrefix prefix, CacheConfig config, TypeReference<V> typeRef) {
        // Reuses the group's simple cache, so several hash caches with different prefixes can
        // share one group.
        CacheService cacheService = createSimpleCache(cacheGroup, config);
        return new HashCacheService<>(prefix, cacheService,typeRef);
    }
    @Override
    public synchronized CacheService createCache(CacheGroup group, CacheConfig config) {
        CacheService cacheService = cacheServiceMap.get(group);
        if (ObjectUtil.isNull(cacheService)) {
            cacheService = new GuavaCacheImpl(group, config);
            cacheServiceMap.put(group, cacheService);
        }
        if (!(cacheService instanceof GuavaCacheImpl)) {
            throw new CommonBizException(BaseCommonErrorCode.ERR_CACHE_GROUP_DUPLICATE, "cacheGroup existed:" + group.getCode());
        }
        return cacheService;
    }

    @Override
    public synchronized CacheService getCacheService(CacheGroup cacheGroup) {
        return cacheServiceMap.get(cacheGroup);
    }

    @Override
    public Collection<CacheGroup> getGroups() {
        // Returns the map's live key view rather than a copy.
        return cacheServiceMap.keySet();
    }
}
