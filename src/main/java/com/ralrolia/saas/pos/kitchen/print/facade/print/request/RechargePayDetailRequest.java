/*
 * One payment line of a recharge: the method name and its fee.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RechargePayDetailRequest {

    private String paymentName;
    /**
     * Boxed type, so the fee may be null.
     */
    private Long paymentFee;

}
