/*
 * Callback with no argument and no result, run by LockTemplate under a lock.
 */
package com.ralrolia.saas.kds.cache.template;

public interface LockExecute {
    /**
     * 无返回值的实现
     */
    void execute();
}
