/*
 * Submits a deposit e-ticket checkout: the scene, a flow id, a refund reason, and one
 * DepositEticketCheckoutDetailInfo per e-ticket giving its refund and carry-over amounts. The
 * scene and detail list have the same types as in DepositEticketCheckoutPreCheckRequest, so lines
 * built for the pre-check can be reused here. The flow id and reason exist only in this class.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

import java.util.List;

public class DepositEticketCheckoutRequest extends BaseLsDepositEticketRequest {
    private String eticketCheckOutScene;
    private String checkoutFlowId;
    private String refundReason;
    private List<DepositEticketCheckoutDetailInfo> detailList;

    public String getCheckoutFlowId() {
        return checkoutFlowId;
    }

    public void setCheckoutFlowId(String checkoutFlowId) {
        this.checkoutFlowId = checkoutFlowId;
    }

    public List<DepositEticketCheckoutDetailInfo> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DepositEticketCheckoutDetailInfo> detailList) {
        this.detailList = detailList;
    }

    public String getEticketCheckOutScene() {
        return eticketCheckOutScene;
    }

    public void setEticketCheckOutScene(String eticketCheckOutScene) {
        this.eticketCheckOutScene = eticketCheckOutScene;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }
}
