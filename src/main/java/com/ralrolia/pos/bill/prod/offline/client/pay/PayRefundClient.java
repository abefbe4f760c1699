/*
 * Declares two refund operations: refund returns a RefundResultDTO, while depositOuterRefund
 * returns only a String in its CommonBizResult.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay;

import com.ralrolia.pos.bill.prod.offline.client.pay.request.refund.BaseRefundRequest;
import com.ralrolia.pos.bill.prod.offline.client.pay.request.refund.DepositOuterRefundRequest;
import com.ralrolia.pos.bill.prod.offline.dto.pay.result.RefundResultDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * refund takes the BaseRefundRequest type, and depositOuterRefund takes its own
 * DepositOuterRefundRequest.
 */
public interface PayRefundClient {

    /**
     * 退款
     */
    CommonBizResult<RefundResultDTO> refund(BaseRefundRequest baseRefundRequest);

    /**
     * 外部退款
     */
    CommonBizResult<String> depositOuterRefund(DepositOuterRefundRequest depositOuterRefundRequest);
}
