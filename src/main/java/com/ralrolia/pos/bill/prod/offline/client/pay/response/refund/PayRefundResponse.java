/*
 * Reports a refund by order id, payment id and a list of refund ids, all plain fields with
 * accessors and a toString that prints them.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.response.refund;

import java.util.List;

public class PayRefundResponse {
    private String orderId;
    private String payId;
    private List<String> refundIds;

    public String getOrderId() {
        return this.orderId;
    }

    public String getPayId() {
        return this.payId;
    }

    public List<String> getRefundIds() {
        return this.refundIds;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setRefundIds(List<String> refundIds) {
        this.refundIds = refundIds;
    }

    @Override
    public String toString() {
        // refundIds prints through List's own toString, which gives bracketed comma-separated ids,
        // or null when unset.
        return "PayRefundResponse(orderId=" + this.getOrderId() + ", payId=" + this.getPayId() + ", refundIds=" + this.getRefundIds() + ")";
    }
}
