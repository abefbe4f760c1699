/*
 * Declares a remote call that invalidates one order's cache, keyed by order ID.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface OrderCacheClient {
    /**
     * 失效缓存
     *
     * @param orderId
     * @return
     */
    CommonBizResult<Boolean> invalid(String orderId);
}
