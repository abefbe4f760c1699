/*
 * Keeps one process-wide BaseSynchronizer that the setter replaces and the getter reads; the
 * volatile field makes a newly set instance visible to readers without locking, and the getter
 * returns null until something is set.
 */
package com.ralrolia.saas.kds.common.synchronizer;

/**
 * 同步服务持有者
 *
 */
public final class SynchronizerHolder {

    private static volatile BaseSynchronizer SYNCHRONIZER;

    private SynchronizerHolder() {

    }

    /**
     * 设置同步服务
     *
     * @param synchronizer 同步服务
     */
    public synchronized static void setSynchronizer(BaseSynchronizer synchronizer) {
        SYNCHRONIZER = synchronizer;
    }

    /**
     * 获取同步服务
     *
     * @return 同步服务
     */
    public static BaseSynchronizer getSynchronizer() {
        return SYNCHRONIZER;
    }

}
