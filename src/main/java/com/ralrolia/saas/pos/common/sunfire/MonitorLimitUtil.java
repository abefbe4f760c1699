package com.ralrolia.saas.pos.common.sunfire;

import java.util.concurrent.TimeUnit;

/**
 *
 * sunfire监控阈值判断
 *
 */
public class MonitorLimitUtil {

    /**
     * 慢dao
     **/
    private static final long SLOW_DAO_MS         = TimeUnit.MILLISECONDS.toMillis(500);

    /**
     * 调用云端慢接口
     **/
    private static final long SLOW_CLOUD_INVOKE_MS = TimeUnit.SECONDS.toMillis(3);

    /**
     * 云端慢接口
     *
     * @param rt 外部接口调用时间
     * @return true 调用云端慢
     */
    public static boolean isCloudSlowInvoke(long rt){
        // Inclusive: exactly 3000 ms already counts as a slow cloud call.
        return gte(rt,SLOW_CLOUD_INVOKE_MS);
    }

    /**
     * 慢dao判断
     *
     * @param rt dao执行时间
     * @return true 慢dao
     */
    public static boolean isSlowDao(long rt){
        // Inclusive: 500 ms or more is a slow dao, 499 is not.
        return gte(rt,SLOW_DAO_MS);
    }

    /**
     * left >= right
     *
     * @param left 左操作值
     * @param right 右操作值
     * @return 大于等于时返回true
     */
    private static boolean gte(long left,long right){
        return left >= right;
    }
}
