package com.ralrolia.saas.kds.common.lock.service;

import com.ralrolia.saas.kds.prod.common.enums.LockEnum;

/**
 * @Title: LockService.java
 * @Description: 分布式锁Service
 */
public interface LockService {

    /**
     * @param lockEnum  锁枚举
     * @param lockKey 锁值
     * @param requestId 锁申请方id
     * @return
     * @Description: 加锁操作，不重试，直接尝试加锁
     */
    boolean lock(LockEnum lockEnum, String lockKey, String requestId);

    /**
     * @param lockEnum     锁枚举
     * @param lockKey    锁值
     * @param requestId    锁申请方id
     * @param getLockTime 申请锁的时间(毫秒)
     * @return
     * @Description: 加锁操作，在申请锁的时间内重试
     */
    boolean lock(LockEnum lockEnum, String lockKey, String requestId, int getLockTime) throws InterruptedException;

    /**
     * @param lockEnum     锁枚举
     * @param lockKey    锁值
     * @param requestId    锁申请方id
     * @param getLockTime 申请锁的时间(毫秒)
     * @param lockTime    持有锁的时间
     * @return
     * @Description: 加锁操作，在申请锁的时间内重试
     */
    boolean lock(LockEnum lockEnum, String lockKey, String requestId, int getLockTime, int lockTime);

    /**
     * @param lockEnum  锁枚举
     * @param lockKey 锁值
     * @param requestId 锁申请方id
     * @return
     * @Description: 不阻塞锁实现，说明：先查，被其他申请方持有返回false, 否则记录申请方id 返回true
     */
    boolean tryLock(LockEnum lockEnum, String lockKey, String requestId);

    /**
     * @param lockEnum  锁枚举
     * @param lockKey 锁值
     * @param requestId 锁申请方id
     * @return
     * @Description: 不阻塞锁实现，说明：先查，被其他申请方持有返回false, 否则记录申请方id 返回true
     */
    boolean tryLock(LockEnum lockEnum, String lockKey, String requestId, int lockTime);

    /**
     * @param lockEnum  锁枚举
     * @param lockKey 锁值
     * @param requestId 锁申请方id
     * @return
     * @Description: 解锁操作(如果有跨应用加锁的情况，需要保证加解锁的缓存是同一个，要不可能解不出锁)
     */
    boolean unlock(LockEnum lockEnum, String lockKey, String requestId);
}
