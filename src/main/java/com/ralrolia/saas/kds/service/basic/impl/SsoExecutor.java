/*
 * Runs session operations under one fair read-write lock shared by every instance. writeOpt runs a
 * task under the write lock, and readOpt runs a value-returning task under the read lock, both
 * through LockTemplate.execute.
 */
package com.ralrolia.saas.kds.service.basic.impl;

import com.ralrolia.saas.kds.cache.template.LockExecute;
import com.ralrolia.saas.kds.cache.template.LockExecuteR;
import com.ralrolia.saas.kds.cache.template.LockTemplate;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.springframework.stereotype.Component;

@Component
public class SsoExecutor extends LockTemplate {

    /**
     * The lock is static, so all executors share it; passing true asks for fair ordering, where
     * waiting threads get the lock roughly in arrival order.
     */
    private final static ReadWriteLock SESSION_LOCK = new ReentrantReadWriteLock(true);

    public void writeOpt(LockExecute lockExecute) {
        super.execute(SESSION_LOCK.writeLock(), lockExecute);
    }

    public <R> R readOpt(LockExecuteR<R> execute) {
        return super.execute(SESSION_LOCK.readLock(), execute);
    }
}
