/*
 * Declares write operations on third-party online orders: a full refund, a cancellation, and
 * saving a user's refund application. Each takes its own request type and reports a Boolean inside
 * CommonBizResult.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.prod.client.request.thirdonline.ThirdOnlineCancelOrderOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.thirdonline.ThirdOnlineFullRefundOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.thirdonline.ThirdOnlineSaveRefundApplyRequest;

public interface ThirdOnlineOrderOperateClient {

    CommonBizResult<Boolean> fullOrderRefund(ThirdOnlineFullRefundOrderRequest siOrderRefundRequest);

    CommonBizResult<Boolean> cancelOrder(ThirdOnlineCancelOrderOrderRequest cancelOrderRequest);

    CommonBizResult<Boolean> saveUserRefundApplyInfo(ThirdOnlineSaveRefundApplyRequest applyRequest);
}
