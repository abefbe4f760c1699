package com.ralrolia.saas.pos.hall.cart.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.cart.client.request.ReBuildCartRequest;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;

/**
 * @Description 操作
 */
public interface CartOperateClient {

    /**
     * 重建购物车
     * @param request
     */
    void reBuildCart(ReBuildCartRequest request);

    /**
     * 构建临时购物车
     * @param request
     * @return
     */
    CommonBizResult<CartCompleteInfo> buildTemporaryCart(ReBuildCartRequest request);
}
