/*
 * Carries the old and current order ids, the old and current cloud order numbers, the order number
 * and a QR-pay flag for counterSettlePay.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CounterSettlePayRequest extends BaseRequest {
    private String oldOrderId;
    private String orderId;
    private String cloudOrderNo;
    private String oldCloudOrderNo;
    private String orderNo;
    /**
     * Kept as a String rather than a boolean, so it may also be null.
     */
    private String qrPayFlag;
}
