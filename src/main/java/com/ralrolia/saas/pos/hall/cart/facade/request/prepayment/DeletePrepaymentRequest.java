/*
 * Request body naming one prepayment, by its id, to delete, on top of the shared cart request
 * fields.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.prepayment;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class DeletePrepaymentRequest extends CartBaseRequest {
    private String prepaymentId;

    public String getPrepaymentId() {
        return prepaymentId;
    }

    public void setPrepaymentId(String prepaymentId) {
        this.prepaymentId = prepaymentId;
    }
}
