/*
 * Base class for running a callback while holding a java.util.concurrent Lock. Each execute
 * overload acquires the lock through tryLock, waiting at most five seconds, then runs one of the
 * four callback types. The lock is released in a finally block, so it is freed even when the
 * callback throws.
 */
package com.ralrolia.saas.kds.cache.template;

import com.ralrolia.saas.kds.base.enums.basic.BasicErrCodes;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

public abstract class LockTemplate {
    private static final long LOCK_TIME = 5;
    private static final TimeUnit TIME_UNIT = TimeUnit.SECONDS;

    /**
     * Throws CommonBizException with ERR_LOCK_FAILED if the lock is not acquired within the wait
     * or the wait is interrupted; the caller then holds no lock.
     */
    protected void tryLock(Lock lock) {
        try {
            final boolean success = lock.tryLock(LOCK_TIME, TIME_UNIT);
            if (BooleanUtil.isFalse(success)) {
                throw new CommonBizException(BasicErrCodes.ERR_LOCK_FAILED);
            }
        } catch (InterruptedException e) {
            throw new CommonBizException(BasicErrCodes.ERR_LOCK_FAILED, "加锁被中断");
        }
    }

    protected <R> R execute(Lock lock, LockExecuteR<R> execute) {
        // The lock is taken before the try block, so unlock runs only after a successful acquire.
        tryLock(lock);
        try {
            return execute.execute();
        } finally {
            lock.unlock();
        }
    }

    protected void execute(Lock lock, LockExecute execute) {
        tryLock(lock);
        try {
            execute.execute();
        } finally {
            lock.unlock();
        }
    }

    protected <T> void execute(T t, Lock lock, LockExecuteT<T> execute) {
        tryLock(lock);
        try {
            execute.execute(t);
        } finally {
            lock.unlock();
        }
    }

    protected <T, R> R execute(T t, Lock lock, LockExecuteRT<T, R> execute) {
        tryLock(lock);
        try {
            return execute.execute(t);
        } finally {
            lock.unlock();
        }
    }
}
