/*
 * Sets the make mode of one order. Both the order id and the mode are strings that this class does
 * not check, held by plain hand-written accessors.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.common;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class UpdateOrderMakeModeRequest extends BaseRequest {

    private String orderId;

    private String orderMakeMode;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderMakeMode() {
        return orderMakeMode;
    }

    public void setOrderMakeMode(String orderMakeMode) {
        this.orderMakeMode = orderMakeMode;
    }
}
