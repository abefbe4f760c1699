/*
 * Extends CacheService with per-key statistics and a typed get that takes a key without a prefix.
 */
package com.ralrolia.saas.pos.component.cache;

import java.lang.reflect.Type;

public interface OpsCacheService extends CacheService{

    /**
     * 获取统计信息
     */
    Result<CacheStatInfo> stat(CachePrefix prefix, String key);

    <T> Result<T> get(String key, Type type);
}
