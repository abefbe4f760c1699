/*
 * Declares one entry point that carries out an order operation request and returns a Boolean
 * wrapped in the KDS CommonBizResult.
 */
package com.ralrolia.saas.kds.service.order;

import com.ralrolia.saas.kds.facade.order.request.OrderOperateRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;

public interface OrderOperateService {

    /**
     * 订单操作命令
     *
     * @param orderOperateRequest
     * @return
     */
    CommonBizResult<Boolean> orderOperate(OrderOperateRequest orderOperateRequest);
}
