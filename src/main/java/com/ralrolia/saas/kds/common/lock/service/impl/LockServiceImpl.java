/*
 * Implements the lock service as an in-process reentrant lock table held in a static Guava cache.
 * Entries are keyed by the lock enum's code plus the lock key, and each value has the form
 * "requestId^count". tryLock and unlock do their read-then-write of an entry while holding a
 * ReentrantLock. Each acquire by the same requestId adds one to the count, and each release
 * subtracts one, removing the entry at zero. Every lock overload ends in tryLock, and entries
 * lapse 30 seconds after their last write.
 */
package com.ralrolia.saas.kds.common.lock.service.impl;

import com.ralrolia.saas.kds.common.lock.service.LockService;
import com.ralrolia.saas.kds.prod.common.enums.LockEnum;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * @Title: LockServiceImpl.java
 */
public class LockServiceImpl implements LockService {

    /**
     * 锁存储方式：requestId^lock_num
     * 上锁一次加一，解锁一次减一，解锁到达0清空缓存
     */
    private static final String LOCK_VALUE_PART = "^";

    /**
     * 30秒未解锁，自动缓存过期
     */
    private static Cache<String, String> LOCK_CACHE = CacheBuilder.newBuilder()
            .expireAfterWrite(30, TimeUnit.SECONDS)
            .build();

    /**
     * Serializes the read-then-write on a cache entry in tryLock and unlock so two callers cannot
     * both see a key as free; it is always released in finally.
     */
    private Lock lock = new ReentrantLock();

    /**
     * @param lockKey
     * @return
     * @Description: 不重试，直接尝试加锁
     */
    @Override
    public boolean lock(LockEnum lockEnum, String lockKey, String requestId) {
        return tryLock(lockEnum, lockKey, requestId);
    }

    @Override
    public boolean lock(LockEnum lockEnum, String lockKey, String requestId, int getLockTime) {
        // Absolute deadline; attempts repeat every 100 ms until it passes, so a getLockTime of
        // 1000 gives roughly ten tries, and a negative value allows none.
        Long waitTime = System.currentTimeMillis() + getLockTime;
        while (System.currentTimeMillis() <= waitTime) {
            boolean locked = tryLock(lockEnum, lockKey, requestId);
            if (locked) {
                return true;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // Interruption surfaces as an unchecked exception wrapping the
                // InterruptedException.
                throw new RuntimeException(e);
            }
        }
        return false;
    }

    @Override
    public boolean lock(LockEnum lockEnum, String lockKey, String requestId, int getLockTime, int lockTime) {
        // lockTime is not used; holding time is bounded only by the cache's 30-second expiry.
        return lock(lockEnum, lockKey, requestId, getLockTime);
    }

    /**
     * 防止重复添加到缓存，需要自己保证线程安全
     *
     * @param lockEnum
     * @param lockKey
     * @param requestId
     * @return
     */
    @Override
    public boolean tryLock(LockEnum lockEnum, String lockKey, String requestId) {
        lock.lock();
        try {
            String cacheKey = getKey(lockEnum, lockKey);
            String existRequestIdValue = LOCK_CACHE.getIfPresent(cacheKey);
            String existRequestId = getRequestId(existRequestIdValue);
            // A different holder blocks, while the same requestId re-enters: for r1, "r1^2"
            // becomes "r1^3", while r2 gets false.
            if (!StringUtil.isBlank(existRequestId) && !StringUtil.equals(existRequestId, requestId)) {
                return false;
            }
            // An absent or expired entry gives 0, so a first acquire stores "r1^1".
            int lockNum = getLockNum(existRequestIdValue);
            lockNum++;
            String requestLockValue = buildLockNumValue(requestId, lockNum);
            // Each put restarts the 30-second expiry, so repeated acquires keep the entry alive.
            LOCK_CACHE.put(cacheKey, requestLockValue);
            return true;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean tryLock(LockEnum lockEnum, String lockKey, String requestId, int lockTime) {
        // 缓存过期时间固定，暂不支持lockTime
        return tryLock(lockEnum, lockKey, requestId);
    }

    /**
     * 防止重复释放，需要自己保证线程安全
     *
     * @param lockEnum
     * @param lockKey
     * @param requestId
     * @return
     */
    @Override
    public boolean unlock(LockEnum lockEnum, String lockKey, String requestId) {
        lock.lock();
        try {
            String cacheKey = getKey(lockEnum, lockKey);
            String existRequestIdValue = LOCK_CACHE.getIfPresent(cacheKey);
            String existRequestId = getRequestId(existRequestIdValue);
            // A key with no holder, including one whose entry expired, counts as released, so
            // extra unlocks still return true.
            if (StringUtil.isBlank(existRequestId)) {
                return true;
            }
            if (!StringUtil.equals(existRequestId, requestId)) {
                // 不是当前申请锁方id, 返回false
                return false;
            }
            int lockNum = getLockNum(existRequestIdValue);
            lockNum--;
            // Example: "r1^2" becomes "r1^1"; "r1^1" drops to 0 and the entry is removed.
            if (lockNum <= 0) {
                LOCK_CACHE.invalidate(cacheKey);
            } else {
                String requestLockValue = buildLockNumValue(requestId, lockNum);
                LOCK_CACHE.put(cacheKey, requestLockValue);
            }
            return true;
        } finally {
            lock.unlock();
        }
    }

    private String buildLockNumValue(String requestId, int lockNum) {
        return requestId + LOCK_VALUE_PART + lockNum;
    }

    /**
     * 获取锁次序
     *
     * @param requestIdValue
     * @return
     */
    private int getLockNum(String requestIdValue) {
        if (StringUtil.isBlank(requestIdValue)) {
            return 0;
        }
        // Splits at the last "^", so a requestId containing "^" still parses; the suffix is always
        // numeric because only buildLockNumValue writes entries.
        int numIndex = requestIdValue.lastIndexOf(LOCK_VALUE_PART);
        String numStr = requestIdValue.substring(numIndex + 1);
        return Integer.valueOf(numStr);
    }

    /**
     * 解析存在的申请方id
     *
     * @param requestIdValue
     * @return
     */
    private String getRequestId(String requestIdValue) {
        if (StringUtil.isBlank(requestIdValue)) {
            return null;
        }
        int numIndex = requestIdValue.lastIndexOf(LOCK_VALUE_PART);
        return requestIdValue.substring(0, numIndex);
    }

    /**
     * 按照业务获取缓存key
     *
     * @param lockEnum
     * @param lockKey
     * @return
     */
    private String getKey(LockEnum lockEnum, String lockKey) {
        // Prefixing the enum code keeps equal lockKeys under different lock kinds apart.
        return lockEnum.getCode() + "-" + lockKey;
    }
}
