/*
 * Wraps a single Boolean success flag for a prepayment refund, null until set.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.refund;

public class OrderPrepaymentRefundResponse {
    Boolean success;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
