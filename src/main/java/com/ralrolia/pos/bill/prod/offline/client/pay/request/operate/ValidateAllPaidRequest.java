/*
 * Bundles an order id, pay mode and a fee amount for checking that an order is fully paid.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.dto.enums.paymode.KrySaasModeEnum;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ValidateAllPaidRequest extends BaseRequest {
    private String orderId;
    /**
     * This is an enum, so only the KrySaasModeEnum constants or null can be set.
     */
    private KrySaasModeEnum payMode;
    /**
     * A boxed Long that stays null unless a caller sets it.
     */
    private Long preAfterMantissaFeeAfterDiscountFee;
}
