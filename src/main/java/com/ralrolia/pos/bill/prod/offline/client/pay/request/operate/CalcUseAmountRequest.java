/*
 * Carries an order id and a SettleDTO for the deprecated calcUseAmount. Lombok generates its
 * accessors.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.dto.settle.SettleDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CalcUseAmountRequest extends BaseRequest {
    private String orderId;
    private SettleDTO settleDTO;
}
