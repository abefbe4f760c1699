package com.ralrolia.saas.pos.hall.order.cloud.client.service;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.SuccessShopOrderCountQueryRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.UnfinishShopInfoQueryRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.response.SuccessShopOrderCountQueryResponse;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.response.UnfinishShopInfoQueryResponse;

/**
 * 云服务 POS_ORDER 汇总服务
 */
public interface AlscPosOrderSummaryClient {


    /**
     * 查询未完结店铺信息
     */
    CommonBizResult<UnfinishShopInfoQueryResponse> queryUnfinishShopInfo(UnfinishShopInfoQueryRequest request);


    /**
     * 查询店铺成功订单数
     */
    CommonBizResult<SuccessShopOrderCountQueryResponse> querySuccessShopOrderCount(SuccessShopOrderCountQueryRequest request);

}
