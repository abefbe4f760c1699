/*
 * Declares how a lock on a category plus business key is acquired and released, with the token
 * naming the holder. The overloads add integer millisecond arguments for fetching and holding the
 * lock, and one lock overload may throw InterruptedException.
 */
package com.ralrolia.saas.pos.common.templates.lock.service;

import com.ralrolia.saas.pos.common.templates.lock.conf.LockEnum;

public interface LockService {

    boolean tryLock(LockEnum lockEnum, String bizKey, String token);

    boolean tryLock(LockEnum lockEnum, String bizKey, String token, int fetchLockMillTime);

    boolean lock(LockEnum lockEnum, String bizKey, String token);

    boolean lock(LockEnum lockEnum, String bizKey, String token, int fetchLockMillTime) throws InterruptedException;

    boolean lock(LockEnum lockEnum, String bizKey, String token, int fetchLockMillTime, int lockedMillTime);

    boolean unlock(LockEnum lockEnum, String bizKey, String token);

}
