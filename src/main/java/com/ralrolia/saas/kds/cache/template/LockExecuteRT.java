/*
 * Callback taking one argument and returning a result, run by LockTemplate under a lock.
 */
package com.ralrolia.saas.kds.cache.template;

public interface LockExecuteRT<T, R> {
    /**
     * 有返回值的实现
     */
    R execute(T t);
}
