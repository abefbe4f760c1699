package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.prod.client.request.prepay.PrePayOrderRefundApplyUpdateRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.selftakeout.PrePayOrderRefundApplyUpdateResult;

/**
 * 功能描述 预支付订单退款
 */
public interface PrePayOrderRefundApplyClient {

    /**
     * 功能描述 新建或者更新预支付退款单的状态
     */
    CommonBizResult<PrePayOrderRefundApplyUpdateResult> saveOrUpdateOrderRefundApply(PrePayOrderRefundApplyUpdateRequest req);

}
