package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.check.OrderCheckSimpleDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.request.check.OrderCheckQueryOrderNoRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.check.OrderCheckQueryRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.check.QueryOrderNoResult;

import java.util.List;

/**
 * 支付校验接口
 *
 */
public interface OrderCheckQueryClient {

    /**
     * 根据条件查询
     *
     * @param request
     * @return
     */
    CommonBizResult<List<OrderCheckSimpleDTO>> queryOrderByCondition(OrderCheckQueryRequest request);

    /**
     * 根据条件查询是否有流水号返回
     *
     * @param request
     * @return
     */
    CommonBizResult<QueryOrderNoResult> queryOrderNo(OrderCheckQueryOrderNoRequest request);
}
