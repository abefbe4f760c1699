/*
 * Request for finishPay, carrying the order id, a no-pay flag and settlement data.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.dto.settle.SettleDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FinishPayRequest extends BaseRequest {

    private String orderId;

    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    private Boolean noPay;

    private SettleDTO settleDTO;

}
