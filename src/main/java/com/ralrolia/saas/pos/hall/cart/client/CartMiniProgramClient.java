/*
 * Declares the cart operations offered to mini program callers. Each method takes one request
 * object and returns its result wrapped in CommonBizResult. The order query, the order change and
 * the pre-settlement save all return the order as OrderInfo.
 */
package com.ralrolia.saas.pos.hall.cart.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.cart.client.request.open.platform.ClearOrderAssetAndPointRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.open.platform.ModifyOrderByMiniProgramRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.open.platform.QueryOrderForMiniProgramRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.open.platform.SaveMiniProgramPreSettlementRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.order.MiniProgramAddOrderRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.order.MiniProgramOpenTableRequest;
import com.ralrolia.saas.pos.hall.cart.client.response.open.platform.ClearOrderAssetAndPointResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.open.platform.MiniProgramAddOrderResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.open.platform.MiniProgramOpenTableResponse;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

public interface CartMiniProgramClient {

    CommonBizResult<OrderInfo> queryOrderForMiniProgram(QueryOrderForMiniProgramRequest request);

    CommonBizResult<OrderInfo> modifyOrderForMiniProgram(ModifyOrderByMiniProgramRequest request);

    /**
     * Opening a table and adding to an order each return their own response type rather than the
     * full OrderInfo.
     */
    CommonBizResult<MiniProgramOpenTableResponse> mpOpenTable(MiniProgramOpenTableRequest request);

    CommonBizResult<MiniProgramAddOrderResponse> mpAddOrder(MiniProgramAddOrderRequest request);

    CommonBizResult<OrderInfo> saveMiniProgramPreSettlement(SaveMiniProgramPreSettlementRequest request);

    /**
     * Clearing an order's assets and points also reports through its own response type, not
     * OrderInfo.
     */
    CommonBizResult<ClearOrderAssetAndPointResponse> clearOrderAssetAndPoint(ClearOrderAssetAndPointRequest request);
}
