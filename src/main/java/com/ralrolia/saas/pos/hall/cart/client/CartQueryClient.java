package com.ralrolia.saas.pos.hall.cart.client;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.cart.client.request.AnalyzeWeighBarcodeRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.CartQueryRequest;
import com.ralrolia.saas.pos.hall.cart.client.response.AnalyzeWeighBarcodeResponse;
import com.ralrolia.saas.pos.hall.cart.client.response.CartCompleteInfo;
import com.ralrolia.saas.pos.hall.cart.client.response.PullWaitPayListResponse;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

/**
 * 类功能描述：购物车-查询
 */
public interface CartQueryClient {
    /**
     * 查询购物车信息
     *
     * @param request
     * @return
     */
    CommonBizResult<CartCompleteInfo> queryCart(CartQueryRequest request);

    /**
     * 查询购物车并同步修改订单
     *
     * @param cartQueryRequest
     * @return
     */
    CommonBizResult<CartCompleteInfo> queryCartSynModifyOrder(CartQueryRequest cartQueryRequest);

    /**
     * 查询购物车精简信息
     *
     * @param request
     * @return
     */
    CommonBizResult<CartCompleteInfo> querySimpleCart(CartQueryRequest request);

    /**
     * 查询客显预览信息
     *
     * @param request
     * @return
     */
    CommonBizResult<OrderInfo> queryPreGuestWatchInfo(CartQueryRequest request);

    /**
     * 查询待拉单列表
     *
     * @param request
     * @return
     */
    CommonBizResult<PullWaitPayListResponse> queryWaitPayList(CartBaseRequest request);

    /**
     * 解析称重条码
     * @param request
     * @return
     */
    CommonBizResult<AnalyzeWeighBarcodeResponse> analyzeWeighBarcode(AnalyzeWeighBarcodeRequest request);
}
