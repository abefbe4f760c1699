/*
 * Declares the lookups for pay, refund, third-party order and claim records grouped under
 * handover. Every method takes the same HandoverQueryRequest and returns a CommonBizResult
 * wrapping a HandoverPayResponse. Because the request type is shared, the method chosen decides
 * which request fields an implementation reads and what the response holds. Callers need to set
 * the fields that each particular lookup expects.
 */
package com.ralrolia.pos.bill.prod.offline.client.handover;

import com.ralrolia.pos.bill.prod.offline.client.handover.request.HandoverQueryRequest;
import com.ralrolia.pos.bill.prod.offline.client.handover.response.HandoverPayResponse;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface HandoverQueryClient {

    /**
     * Lookups for one order id: the three queryPay methods split the results into payments,
     * payment details and refunds.
     */
    CommonBizResult<HandoverPayResponse> queryPayByOrderId(HandoverQueryRequest query);

    CommonBizResult<HandoverPayResponse> queryPayDetailByOrderId(HandoverQueryRequest query);

    CommonBizResult<HandoverPayResponse> queryPayRefundByOrderId(HandoverQueryRequest query);

    /**
     * Time-based forms of the detail and refund queries, which take a time range in place of an
     * order id.
     */
    CommonBizResult<HandoverPayResponse> queryPayDetailByTime(HandoverQueryRequest query);

    CommonBizResult<HandoverPayResponse> queryPayRefundByTime(HandoverQueryRequest query);

    CommonBizResult<HandoverPayResponse> listByOrderIdAndFinishData(HandoverQueryRequest query);

    CommonBizResult<HandoverPayResponse> listByOrderId(HandoverQueryRequest query);

    CommonBizResult<HandoverPayResponse> listByUnSettleReversedPayData(HandoverQueryRequest query);

    CommonBizResult<HandoverPayResponse> listByRootPayDetailId(HandoverQueryRequest query);

    CommonBizResult<HandoverPayResponse> listNewPayByOrderIds(HandoverQueryRequest query);

    // -------- 以下是退款相关的--------
    CommonBizResult<HandoverPayResponse> listRefundByOrderIds(HandoverQueryRequest query);

    CommonBizResult<HandoverPayResponse> listRefundByRefundFinishDateAndStatus(HandoverQueryRequest query);

    CommonBizResult<HandoverPayResponse> listRefundByOrderIdAndFinishData(HandoverQueryRequest query);

    CommonBizResult<HandoverPayResponse> listRefundByPayDetailId(HandoverQueryRequest query);

    CommonBizResult<HandoverPayResponse> listRefundByUnSettleReversedPayData(HandoverQueryRequest query);

    // 第三方订单的收款的查询
    CommonBizResult<HandoverPayResponse> listPayOrderIdBySource(HandoverQueryRequest query);

    // 第三方订单的退款的查询
    CommonBizResult<HandoverPayResponse> listPlatformTakeawayRefundOrderId(HandoverQueryRequest query);

    // 新外卖订单的退款的查询
    CommonBizResult<HandoverPayResponse> listRefundOrderIdBySource(HandoverQueryRequest query);


    // 索赔的查询
    CommonBizResult<HandoverPayResponse> listClaimPay(HandoverQueryRequest query);

    // 退索赔的查询
    CommonBizResult<HandoverPayResponse> listClaimRefund(HandoverQueryRequest query);

}
