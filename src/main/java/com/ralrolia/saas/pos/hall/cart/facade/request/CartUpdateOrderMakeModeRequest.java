/*
 * Request that sets an order's make mode as a string code, on top of the fields inherited from
 * CartBaseRequest.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class CartUpdateOrderMakeModeRequest extends CartBaseRequest {

    private String orderMakeMode;

    public String getOrderMakeMode() {
        return orderMakeMode;
    }

    public void setOrderMakeMode(String orderMakeMode) {
        this.orderMakeMode = orderMakeMode;
    }
}
