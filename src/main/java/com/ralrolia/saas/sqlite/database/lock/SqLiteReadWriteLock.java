/*
 * Hands out the locks of one ReentrantReadWriteLock, with fairness fixed at construction. When
 * concurrentRead is false, readLock returns the write lock itself. That one lock is reentrant, so
 * a thread holding it for a read can also take it for a write.
 */
package com.ralrolia.saas.sqlite.database.lock;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Read/write lock of one connection pool. With concurrentRead, reads share the lock and only
 * writes are exclusive (WAL). Without it, reads take the write lock too, so every access is
 * exclusive.
 */
public class SqLiteReadWriteLock implements ReadWriteLock {

    private final ReentrantReadWriteLock lock;

    private final boolean concurrentRead;

    public SqLiteReadWriteLock(boolean fair, boolean concurrentRead) {
        this.lock = new ReentrantReadWriteLock(fair);
        this.concurrentRead = concurrentRead;
    }

    @Override
    public Lock readLock() {
        // With concurrentRead true, a thread holding the read lock must not then take the write
        // lock. ReentrantReadWriteLock cannot upgrade, and the thread would block forever.
        return concurrentRead ? lock.readLock() : lock.writeLock();
    }

    @Override
    public Lock writeLock() {
        return lock.writeLock();
    }
}
