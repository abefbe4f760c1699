package com.ralrolia.saas.pos.component.cache;

import java.util.Map;

/**
 * HMap缓存, 提供Map<String, T>操作的能力
 */
public interface HashCache<T> extends Map<String, T> {


    /**
     * 当前缓存中不存在Key时才设置值
     */
    T putIfMissing(String key, T value);
}
