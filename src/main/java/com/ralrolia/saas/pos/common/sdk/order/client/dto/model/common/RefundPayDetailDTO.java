/*
 * Describes how one payment detail is refunded. It holds the payment detail id, a flag for
 * refunding to an account, and the refund mode's id, type and name, all without validation.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common;

public class RefundPayDetailDTO {

    private String payDetailId;

    /**
     * A Boolean object, so it can be null when unset, which is distinct from false. Unboxing a
     * null value from getAccountRefund into a boolean throws NullPointerException.
     */
    private Boolean accountRefund;

    private String refundModeId;

    /**
     * The mode type and name are free strings. No check ties them to refundModeId.
     */
    private String refundModeType;
    private String refundModeName;

    public String getPayDetailId() {
        return payDetailId;
    }

    public void setPayDetailId(String payDetailId) {
        this.payDetailId = payDetailId;
    }

    public Boolean getAccountRefund() {
        return accountRefund;
    }

    public void setAccountRefund(Boolean accountRefund) {
        this.accountRefund = accountRefund;
    }

    public String getRefundModeId() {
        return refundModeId;
    }

    public void setRefundModeId(String refundModeId) {
        this.refundModeId = refundModeId;
    }

    public String getRefundModeType() {
        return refundModeType;
    }

    public void setRefundModeType(String refundModeType) {
        this.refundModeType = refundModeType;
    }

    public String getRefundModeName() {
        return refundModeName;
    }

    public void setRefundModeName(String refundModeName) {
        this.refundModeName = refundModeName;
    }
}
