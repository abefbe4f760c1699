package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.base.OrderOptLockDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.request.opt.OrderOptLockRequest;

/**
 * 订单加锁服务
 */
public interface OrderOperateLockClient {

    /**
     * 申请订单操作锁
     * @param request
     * @return
     */
    CommonBizResult<OrderOptLockDTO> getOptLock(OrderOptLockRequest request);

    /**
     * 释放订单操作锁
     * @param request
     * @return
     */
    CommonBizResult<Boolean> releaseOptLock(OrderOptLockRequest request);

}
