package com.ralrolia.saas.pos.component.cache;

/**
 * 带作用范围的缓存前缀
 */
public interface ScopeCachePrefix extends CachePrefix{

    /**
     * 作用范围
     */
    CacheScopeEnum getScope();
}
