/*
 * Declares fulfill order operations, each taking its own request type and returning a
 * CommonBizResult wrapper. Four of the six methods report only a Boolean outcome. The two query
 * methods return data: a single FulfillOrderInfo, or a list of FulfillOrderDTO.
 */
package com.ralrolia.saas.fulfill.client;

import com.ralrolia.saas.fulfill.client.model.order.FulfillOrderDTO;
import com.ralrolia.saas.fulfill.client.request.order.CheckFulfillOrderRequest;
import com.ralrolia.saas.fulfill.client.request.order.CleanFulfillOrderRequest;
import com.ralrolia.saas.fulfill.client.request.order.FulfillRecoveryRequest;
import com.ralrolia.saas.fulfill.client.request.order.QueryFulfillInfoRequest;
import com.ralrolia.saas.fulfill.client.request.order.QueryFulfillOrderRequest;
import com.ralrolia.saas.fulfill.client.request.order.TakeOutMakeCompleteRequest;
import com.ralrolia.saas.fulfill.client.response.order.FulfillOrderInfo;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.List;

public interface FulfillClient {

    /**
     * 查询fulfill订单信息
     *
     * @see com.ralrolia.saas.fulfill.client.response.order.FulfillOrderInfo
     */
    CommonBizResult<FulfillOrderInfo> queryFulfillInfo(QueryFulfillInfoRequest request);

    /**
     * 恢复fulfill订单信息异常
     */
    CommonBizResult<Boolean> fulfillRecovery(FulfillRecoveryRequest request);

    /**
     * 清除fulfill订单数据
     */
    CommonBizResult<Boolean> cleanFulfillOrderData(CleanFulfillOrderRequest request);

    /**
     * 外卖订单确认制作完成接口
     */
    CommonBizResult<Boolean> takeOutMakeComplete(TakeOutMakeCompleteRequest request);

    /**
     * Takes a CheckFulfillOrderRequest and reports only a Boolean outcome, like the recovery,
     * clean and make-complete methods.
     */
    CommonBizResult<Boolean> checkFulfillOrder(CheckFulfillOrderRequest request);

    /**
     * Unlike queryFulfillInfo, which returns one FulfillOrderInfo, this returns a list of
     * FulfillOrderDTO.
     */
    CommonBizResult<List<FulfillOrderDTO>> queryFulfillOrderList(QueryFulfillOrderRequest request);

}
