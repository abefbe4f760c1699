/*
 * Declares remote calls to obtain and release an order lock, each returning a Boolean.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.prod.client.request.lock.ObtainOrderLockRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.lock.ReleaseOrderLockRequest;

/**
 * obtainLock and releaseLock form a pair but take separate request types, and each wraps its
 * Boolean in CommonBizResult.
 */
public interface OrderLockClient {
    /**
     * 获取锁
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> obtainLock(ObtainOrderLockRequest request);

    /**
     * 释放锁
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> releaseLock(ReleaseOrderLockRequest request);
}
