/*
 * Pairs a payment detail id with its order id for a refund. Both are plain strings, null until
 * set, and neither is validated.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.model;

public class RefundPayDetailDTO {
    private String payDetailId;

    private String orderId;

    public String getPayDetailId() {
        return payDetailId;
    }

    public void setPayDetailId(String payDetailId) {
        this.payDetailId = payDetailId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
