/*
 * Holds one value guarded by a read-write lock and routes every access through the execute
 * overloads of LockTemplate. update takes the write lock, while readOpt and get take the read
 * lock.
 */
package com.ralrolia.saas.kds.cache;

import com.ralrolia.saas.kds.cache.template.LockExecuteR;
import com.ralrolia.saas.kds.cache.template.LockExecuteRT;
import com.ralrolia.saas.kds.cache.template.LockExecuteT;
import com.ralrolia.saas.kds.cache.template.LockTemplate;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * <h3>Provide Cache object:</h3>
 */
public class Cache<T> extends LockTemplate {
    /**
     * Each Cache instance has its own lock, so many readers can run together while update shuts
     * them all out.
     */
    private final ReadWriteLock LOCK = new ReentrantReadWriteLock();
    private T data;

    public final void update(T data) {
        super.execute(data, LOCK.writeLock(), new LockExecuteT<T>() {
            @Override
            public void execute(T t) {
                Cache.this.data = data;
            }
        });
    }

    public final void readOpt(LockExecuteT<T> execute) {
        super.execute(data, LOCK.readLock(), execute);
    }

    public final <R> R readOpt(LockExecuteRT<T, R> execute) {
        return super.execute(data, LOCK.readLock(), execute);
    }

    /**
     * Returns the current reference under the read lock. Callers get the stored object itself, not
     * a copy.
     */
    public final T get() {
        return super.execute(LOCK.readLock(), new LockExecuteR<T>() {

            @Override
            public T execute() {
                return data;
            }
        });
    }
}
