/*
 * Declares one remote call that sets or clears a finish error.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.prod.client.request.order.FinishOrderErrRequest;

/**
 * The request alone decides whether to set or to clear.
 */
public interface FinishOrderErrOperateClient {

    /**
     * 设置或清除完结异常
     */
    CommonBizResult<Boolean> setOrClear(FinishOrderErrRequest request);
}
