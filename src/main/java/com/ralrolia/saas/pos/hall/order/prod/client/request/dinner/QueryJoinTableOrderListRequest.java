package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 查询可并入的订单列表请求Bean
 */
public class QueryJoinTableOrderListRequest extends BaseRequest {
}
