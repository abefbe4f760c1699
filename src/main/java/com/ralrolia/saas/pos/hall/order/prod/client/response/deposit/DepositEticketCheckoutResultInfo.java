/*
 * Records the outcome of refunding one electronic deposit eticket: its identifiers and type, the
 * refund and carry-over amounts in fen, the refund method's name and code, whether it succeeded
 * and why not, its refund status, and the customer's name and phone. The fail and success
 * factories copy the id and both amounts from a DepositEticketCheckoutDetailInfo request entry.
 * DepositEticketCheckoutResponse.success reads isSuccess on each instance to set its overall flag.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.deposit;

import com.ralrolia.saas.pos.hall.order.prod.client.request.deposit.DepositEticketCheckoutDetailInfo;

public class DepositEticketCheckoutResultInfo {

    /**
     * POS预存ID
     *
     * @mock ttt
     */
    private String eticketId;

    /**
     * 电子凭证号
     *
     * @mock ttt
     */
    private String eticketCode;

    /**
     * 凭证类型，参考：{@link EticketTypeEnum}
     * @mock DEPOSIT
     */
    private String eticketType;

    /**
     * 退款备注
     */
    private String remark;

    /**
     * 退款金额，单位分
     *
     * @mock 1000
     */
    private Long refundFee;

    /**
     * 结转金额，单位分
     *
     * @mock 1000
     */
    private Long carryOverFee;

    /**
     * 出款方式
     *
     * @mock ALIPAY
     */
    private String refundMethodName;

    /**
     * 出款方式码，真正去出款的方式{@link com.ralrolia.saas.pos.hall.order.prod.client.enums.pay.PayModeRelationEnum#getOutPayMethodCode()}
     */
    private Long outRefundMethodCode;

    /**
     * 是否成功
     *
     * @mock true
     */
    private boolean success;

    /**
     * 失败原因
     */
    private String failReason;

    /**
     * 退款说明
     */
    private String refundReason;

    /**
     * 凭证当前退款状态
     *
     * @mock REFUNDED
     */
    private String currentRefundStatus;

    /**
     * 客户姓名
     */
    private String customerName;

    /**
     * 客户电话
     */
    private String customerPhone;

    /**
     * Builds a failed entry that echoes the amounts requested in the detail; the failure reason
     * and the refund method name come from the caller.
     */
    public static DepositEticketCheckoutResultInfo fail(DepositEticketCheckoutDetailInfo detail, String failReason, String refundMethodName) {
        DepositEticketCheckoutResultInfo resultInfo = new DepositEticketCheckoutResultInfo();
        // detail must be non-null, because its getters are called on it directly.
        resultInfo.setEticketId(detail.getEticketId());
        resultInfo.setRefundFee(detail.getRefundFee());
        resultInfo.setCarryOverFee(detail.getCarryOverFee());
        resultInfo.setSuccess(false);
        resultInfo.setFailReason(failReason);
        resultInfo.setRefundMethodName(refundMethodName);
        return resultInfo;
    }

    /**
     * Builds a successful entry with the same three copied values. The refund method name, failure
     * reason and all other fields stay null until set, and neither factory copies eticketCode or
     * eticketType.
     */
    public static DepositEticketCheckoutResultInfo success(DepositEticketCheckoutDetailInfo detail) {
        DepositEticketCheckoutResultInfo resultInfo = new DepositEticketCheckoutResultInfo();
        resultInfo.setEticketId(detail.getEticketId());
        resultInfo.setRefundFee(detail.getRefundFee());
        resultInfo.setCarryOverFee(detail.getCarryOverFee());
        resultInfo.setSuccess(true);
        return resultInfo;
    }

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(Long refundFee) {
        this.refundFee = refundFee;
    }

    public String getRefundMethodName() {
        return refundMethodName;
    }

    public void setRefundMethodName(String refundMethodName) {
        this.refundMethodName = refundMethodName;
    }

    /**
     * The out method code is a Long that neither factory sets, so it is null unless filled in
     * afterwards.
     */
    public Long getOutRefundMethodCode() {
        return outRefundMethodCode;
    }

    public void setOutRefundMethodCode(Long outRefundMethodCode) {
        this.outRefundMethodCode = outRefundMethodCode;
    }

    public Long getCarryOverFee() {
        return carryOverFee;
    }

    public void setCarryOverFee(Long carryOverFee) {
        this.carryOverFee = carryOverFee;
    }

    /**
     * The flag is primitive, so an entry made with new and never set reads as failed.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getCurrentRefundStatus() {
        return currentRefundStatus;
    }

    public void setCurrentRefundStatus(String currentRefundStatus) {
        this.currentRefundStatus = currentRefundStatus;
    }

    /**
     * Neither factory sets the customer name or phone, so they are null unless these setters are
     * called.
     */
    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getEticketType() {
        return eticketType;
    }

    public void setEticketType(String eticketType) {
        this.eticketType = eticketType;
    }
}
