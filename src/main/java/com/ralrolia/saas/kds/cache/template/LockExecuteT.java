/*
 * Callback taking one argument and returning nothing, run by LockTemplate under a lock.
 */
package com.ralrolia.saas.kds.cache.template;

public interface LockExecuteT<T> {
    /**
     * 无返回值的实现
     */
    void execute(T t);
}
