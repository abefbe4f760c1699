/*
 * Request naming one order by id with an optional discount-limit flag.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.verify;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class OrderCheckoutPreCheckRequest extends BaseRequest {
    private String orderId;
    /**
     * Boxed Boolean, so it is null when unset rather than false; unboxing it without a null check
     * would throw NullPointerException.
     */
    private Boolean checkDiscountLimit;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Boolean getCheckDiscountLimit() {
        return checkDiscountLimit;
    }

    public void setCheckDiscountLimit(Boolean checkDiscountLimit) {
        this.checkDiscountLimit = checkDiscountLimit;
    }
}
