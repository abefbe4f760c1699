/*
 * Answers an order refund with the order's payment information and a String marking whether the
 * order is fully refunded. Both fields are package-private, so same-package code can read and set
 * them without the accessors.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.response.refund;

import com.ralrolia.pos.bill.prod.offline.client.pay.response.query.PayInfo;

public class OrderRefundReponse {

    /**
     * 订单支付信息
     */
    PayInfo payInfo;

    /**
     * 订单是否全部退款
     */
    String allAreadyRefunded;


    public PayInfo getPayInfo() {
        return payInfo;
    }

    public String getAllAreadyRefunded() {
        return allAreadyRefunded;
    }

    public void setPayInfo(PayInfo payInfo) {
        this.payInfo = payInfo;
    }

    public void setAllAreadyRefunded(String allAreadyRefunded) {
        this.allAreadyRefunded = allAreadyRefunded;
    }

    @Override
    public String toString() {
        // payInfo prints through PayInfo, which has no toString of its own, so only its class name
        // and hash appear.
        return "OrderRefundReponse(payInfo=" + this.getPayInfo() + ", allAreadyRefunded=" + this.getAllAreadyRefunded() + ")";
    }

}
