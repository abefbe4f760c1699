/*
 * Callback with no argument that returns a result, run by LockTemplate under a lock.
 */
package com.ralrolia.saas.kds.cache.template;

public interface LockExecuteR<R> {
    R execute();
}
