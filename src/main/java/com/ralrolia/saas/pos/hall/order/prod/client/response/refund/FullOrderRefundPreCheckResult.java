/*
 * Holds the result of a check run before a full-order refund: whether promotions or points are
 * involved, and the payment check details from the bill client.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.refund;

import com.ralrolia.pos.bill.prod.offline.client.pay.response.query.FullOrderRefundPayInfo;

public class FullOrderRefundPreCheckResult {
    /**
     * Starts as false rather than null, so a caller that never sets it reads false.
     */
    private Boolean hasPromOrPoint = false;
    /**
     * 全单退款支付核查结果信息
     */
    private FullOrderRefundPayInfo fullOrderRefundPayInfo;

    public Boolean getHasPromOrPoint() {
        return hasPromOrPoint;
    }

    public void setHasPromOrPoint(Boolean hasPromOrPoint) {
        this.hasPromOrPoint = hasPromOrPoint;
    }

    public FullOrderRefundPayInfo getFullOrderRefundPayInfo() {
        return fullOrderRefundPayInfo;
    }

    public void setFullOrderRefundPayInfo(FullOrderRefundPayInfo fullOrderRefundPayInfo) {
        this.fullOrderRefundPayInfo = fullOrderRefundPayInfo;
    }
}
