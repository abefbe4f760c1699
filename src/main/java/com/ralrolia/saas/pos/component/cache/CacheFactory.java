/*
 * Declares how cache services are created and looked up by group, including a HashCache that
 * presents one prefix as a typed Map, and how all known groups are listed.
 */
package com.ralrolia.saas.pos.component.cache;

import com.alibaba.fastjson.TypeReference;

import java.util.Collection;

public interface CacheFactory {

    /**
     * 创建纯粹的cache
     */
    CacheService createSimpleCache(CacheGroup cacheGroup, CacheConfig cacheConfig);

    /**
     * 创建HashCache, 操作等同Map<String, T>
     */
    <V> HashCache<V> createHashCache(CacheGroup cacheGroup, CachePrefix prefix, CacheConfig cacheConfig, TypeReference<V> typeRef);

    /**
     * 创建Cache
     */
    CacheService createCache(CacheGroup cacheGroup, CacheConfig cacheConfig);

    /**
     * 获得Cache对象
     */
    CacheService getCacheService(CacheGroup cacheGroup);

    /**
     * 获取所有的cache group
     */
    Collection<CacheGroup> getGroups();
}
