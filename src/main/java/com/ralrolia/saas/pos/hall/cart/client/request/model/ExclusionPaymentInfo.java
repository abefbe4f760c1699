/*
 * Names one payment mode by its type and its display name, as two plain strings with getters and
 * setters. Neither field has a default, so both start null.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.model;

public class ExclusionPaymentInfo{

    /**
     * 付款类型
     */
    private String payModeType;
    /**
     * 付款名称
     */
    private String paymentName;

    public String getPayModeType() {
        return payModeType;
    }

    public void setPayModeType(String payModeType) {
        this.payModeType = payModeType;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }
}
