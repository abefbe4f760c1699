/*
 * Static holder for a single LogCacheService, used to record cache keys and to test whether a key
 * has been recorded. Until a service is registered, hasExists answers false and add does nothing.
 */
package com.ralrolia.saas.pos.goods.common.config;

import com.ralrolia.saas.pos.goods.common.template.LogCacheService;

public class LogCacheBuilder {

    /* 日志服务 */
    private static LogCacheService cacheService;

    /**
     * First registration wins: later calls, even with a different service, are ignored.
     */
    public static synchronized void register(LogCacheService service) {
        if (cacheService != null) {
            return;
        }
        cacheService = service;
    }

    /**
     * 通过缓存去判断
     *
     * @param cache 缓存的标识
     * @return boolean true表示存在
     */
    public static boolean hasExists(String cache) {
        if (null == cacheService) {
            return false;
        }
        return cacheService.hasExists(cache);
    }

    /**
     * 添加缓存key
     *
     * @param cache 缓存的标识
     */
    public static void add(String cache) {
        if (null == cacheService) {
            return;
        }
        cacheService.add(cache);
    }

}
