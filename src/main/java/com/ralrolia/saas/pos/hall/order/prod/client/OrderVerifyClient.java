/*
 * Declares a single checkout check: verifyCheckout takes a CheckAllowCheckoutRequest and reports
 * through a Boolean inside CommonBizResult.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.prod.client.request.verify.CheckAllowCheckoutRequest;

/**
 * 订单业务时，数据校验服务
 */
public interface OrderVerifyClient {

    CommonBizResult<Boolean> verifyCheckout(CheckAllowCheckoutRequest request);
}
