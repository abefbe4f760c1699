/*
 * Groups the outcome of a combined order-and-fulfil call: the resulting cart state, the created
 * order's info and a string flag. Each value is set independently, and none is required or
 * validated here.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

public class FastOrderAndFulfillResponse {

    private CartCompleteInfo cartCompleteInfo;
    /**
     * Held as a String rather than a boolean, so this class stores whatever code the caller sets
     * and checks no allowed values.
     */
    private String holdCartAfterOrderAndFulfillFlag;
    private OrderInfo orderInfo;
    public CartCompleteInfo getCartCompleteInfo() {
        return cartCompleteInfo;
    }

    public void setCartCompleteInfo(CartCompleteInfo cartCompleteInfo) {
        this.cartCompleteInfo = cartCompleteInfo;
    }

    public String getHoldCartAfterOrderAndFulfillFlag() {
        return holdCartAfterOrderAndFulfillFlag;
    }

    public void setHoldCartAfterOrderAndFulfillFlag(String holdCartAfterOrderAndFulfillFlag) {
        this.holdCartAfterOrderAndFulfillFlag = holdCartAfterOrderAndFulfillFlag;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }
}
