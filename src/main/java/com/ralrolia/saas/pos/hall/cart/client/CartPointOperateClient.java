package com.ralrolia.saas.pos.hall.cart.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.cart.client.request.point.CartDecreasePointRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.point.CartQueryPointRequest;
import com.ralrolia.saas.pos.hall.cart.client.response.CartDecreasePointResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.CartQueryPointResponse;

/**
 * 积分相关
 */
public interface CartPointOperateClient {

    /**
     * 扣减积分
     *
     * @param request
     * @return
     */
    CommonBizResult<CartDecreasePointResponse> decreasePoint(CartDecreasePointRequest request);

    /**
     * 查询积分
     *
     * @param request
     * @return
     */
    CommonBizResult<CartQueryPointResponse> queryPoint(CartQueryPointRequest request);


}
