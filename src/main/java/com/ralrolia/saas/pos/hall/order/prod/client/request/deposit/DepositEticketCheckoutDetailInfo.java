/*
 * Describes one e-ticket line in a checkout: the e-ticket by id or code, an amount to refund, an
 * amount to carry over, and whether the refund is paid out as cash. It is the element type of
 * detailList in both DepositEticketCheckoutPreCheckRequest and DepositEticketCheckoutRequest, so
 * the pre-check and the checkout itself can carry identical lines.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

public class DepositEticketCheckoutDetailInfo {
    private String eticketId;
    private String eticketCode;
    private Long refundFee;
    private Long carryOverFee;
    /**
     * Boxed Boolean, so it can be null as well as true or false. Unboxing a null value into a
     * primitive boolean throws a NullPointerException, so readers must test for null first.
     */
    private Boolean refundCash;

    public String getEticketId() {
        return eticketId;
    }

    public void setEticketId(String eticketId) {
        this.eticketId = eticketId;
    }

    public String getEticketCode() {
        return eticketCode;
    }

    public void setEticketCode(String eticketCode) {
        this.eticketCode = eticketCode;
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

    public Boolean getRefundCash() {
        return refundCash;
    }

    public void setRefundCash(Boolean refundCash) {
        this.refundCash = refundCash;
    }
}
