/*
 * Carries one checkout flow of a deposit e-ticket: its id, refund and carry-over amounts as Long
 * values, a status string, a cash-refund flag and a reason, with no logic beyond accessors.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.deposit;

public class DepositEticketCheckoutFlowDTO {
    /**
     * DepositEticketCheckoutFlowListDTO.getCheckoutFlowDTO compares against this key, so when two
     * flows share an id, only the first one added can be found by that lookup.
     */
    private  String flowId;
    /**
     * Held as a boxed Long, so an unset amount is null rather than 0, and unboxing it in
     * arithmetic throws NullPointerException.
     */
    private  Long refundFee;
    private  Long carryOverFee;
    private  String checkoutStatus;
    private Boolean refundCash;     //退返现金
    private String refundReason;        //退款原因

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public Long getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(Long refundFee) {
        this.refundFee = refundFee;
    }

    public Long getCarryOverFee() {
        return carryOverFee;
    }

    public void setCarryOverFee(Long carryOverFee) {
        this.carryOverFee = carryOverFee;
    }

    public String getCheckoutStatus() {
        return checkoutStatus;
    }

    public void setCheckoutStatus(String checkoutStatus) {
        this.checkoutStatus = checkoutStatus;
    }

    public Boolean getRefundCash() {
        return refundCash;
    }

    public void setRefundCash(Boolean refundCash) {
        this.refundCash = refundCash;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }
}
