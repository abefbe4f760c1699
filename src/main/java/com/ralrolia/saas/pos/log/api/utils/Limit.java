/*
 * Marks response times in milliseconds as slow, with inclusive limits of 1000 ms for DAO calls and
 * 3000 ms for cloud invocations. A DAO time of 1000 counts as slow and 999 does not; a cloud time
 * of 3000 counts as slow.
 */
package com.ralrolia.saas.pos.log.api.utils;

import java.util.concurrent.TimeUnit;

/**
 * 监控限制
 *
 */
public class Limit {

    public static boolean isCloudSlowInvoke(long rt) {
        return gte(rt, SLOW_CLOUD_INVOKE_MS);
    }

    public static boolean isSlowDao(long rt) {
        return gte(rt, SLOW_DAO_MS);
    }

    private static boolean gte(long left, long right) {
        return left >= right;
    }

    private static final long SLOW_DAO_MS = TimeUnit.SECONDS.toMillis(1);
    private static final long SLOW_CLOUD_INVOKE_MS = TimeUnit.SECONDS.toMillis(3);
}
