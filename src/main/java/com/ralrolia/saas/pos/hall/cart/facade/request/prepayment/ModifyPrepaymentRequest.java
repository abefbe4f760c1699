/*
 * Request body for changing the amount of an existing prepayment, identified by its id, alongside
 * the shared cart request fields.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.prepayment;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class ModifyPrepaymentRequest extends CartBaseRequest {
    /**
     * Boxed Long, so an omitted amount stays null rather than reading as zero.
     */
    private Long prepaymentFee;

    private String prepaymentId;

    public Long getPrepaymentFee() {
        return prepaymentFee;
    }

    public void setPrepaymentFee(Long prepaymentFee) {
        this.prepaymentFee = prepaymentFee;
    }

    public String getPrepaymentId() {
        return prepaymentId;
    }

    public void setPrepaymentId(String prepaymentId) {
        this.prepaymentId = prepaymentId;
    }
}
