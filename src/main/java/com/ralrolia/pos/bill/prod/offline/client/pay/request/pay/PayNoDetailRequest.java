/*
 * Carries a payment call's order, cart, payment type and settlement data with no payment detail
 * list; Lombok generates the accessors and a toString that includes BaseRequest's fields.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.pay;

import com.ralrolia.pos.bill.prod.offline.dto.settle.SettleDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class PayNoDetailRequest extends BaseRequest {
    private String cartId;
    private String orderId;
    private String cloudOrderNo;
    private String payType;
    private SettleDTO settleDTO;
    private String isFastPay;

}
