package com.ralrolia.saas.pos.hall.order.cloud.client.service;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderDTO;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.HistoryKposOrderQueryRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.order.BatchCreateOrderRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.order.CreateOrderRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.order.GetOrderRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.order.QueryOrderRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.response.HistoryKposOrderQueryResponse;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.response.PageQueryResponse;

/**
 * 云服务 POS_ORDER 服务
 */
public interface AlscPosOrderClient {

    /**
     * 新增或者更新订单
     * @return 返回订单id
     */
    @Deprecated
    CommonBizResult<String> createOrUpdate(CreateOrderRequest request);

    /**
     * 批量保存
     */
    @Deprecated
    CommonBizResult<Void> batchCreateOrUpdate(BatchCreateOrderRequest request);

    /**
     * 分页查询
     */
    CommonBizResult<PageQueryResponse<OrderDTO>> queryShopOrders(QueryOrderRequest request);


    /**
     * 查询订单详情
     */
    CommonBizResult<OrderDTO> getShopOrder(GetOrderRequest request);


    /**
     * 历史kpos订单详情查询
     */
    CommonBizResult<HistoryKposOrderQueryResponse> historyKposOrderQueryDetail(HistoryKposOrderQueryRequest request);
}
