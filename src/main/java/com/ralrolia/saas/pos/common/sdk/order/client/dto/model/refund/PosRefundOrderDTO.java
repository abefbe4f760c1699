/*
 * Holds one refund order as a plain data carrier: identifiers linking it to the original order and
 * to any refund application, fee amounts, status and source codes, who operated it and who
 * authorized it, and two lists. Item lines go in refundOrderDetails, whose entries can nest
 * further lines through their own sub-detail list, while refundDetails holds the per-payment fund
 * lines. No method checks or derives anything, since each getter and setter only reads or writes
 * one field, so callers must keep related fields consistent themselves.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;

import java.util.List;

/**
 * Accessors here are written by hand rather than generated, so a new field needs its own getter,
 * setter and a matching entry in toString.
 */
public class PosRefundOrderDTO extends BaseDTO {

    /**
     * 订单ID
     */
    private String orderId;
    /**
     * 订单NO
     */
    private String orderNo;
    /**
     * 退款单ID
     */
    private String refundOrderId;
    /**
     * 退款单号
     */
    private String refundOrderNo;
    /**
     * 退款类型
     */
    private String refundType;
    /**
     * 退款总金额
     */
    private Long refundTotalFee;
    /**
     * 退款优惠总金额
     */
    private Long refundPromoFee;
    /**
     * 退款金额
     */
    private Long refundFee;
    /**
     * 退款来源
     */
    private String refundSource;
    /**
     * 退款状态
     */
    private String refundStatus;
    /**
     * 退款原因
     */
    private String refundReason;
    /**
     * 退款时间
     */
    private String refundTime;
    /**
     * 操作员ID
     */
    private String operatorId;
    /**
     * 操作员名称
     */
    private String operatorName;
    /**
     * 授权人ID
     */
    private String authorizerId;
    /**
     * 授权人名称
     */
    private String authorizerName;
    /**
     * 退款详情
     */
    private List<PosRefundOrderDetailDTO> refundOrderDetails;

    /**
     * Fund lines of this refund, one entry per refunded payment detail, each with its channel,
     * amount, status and failure memo.
     */
    private List<RefundDetailDTO> refundDetails;

    /**
     * 是否打印本单据
     */
    private Boolean printFlag;

    /**
     * 退款申请单号
     */
    private String applyRefundOrderNo;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRefundOrderId() {
        return refundOrderId;
    }

    public void setRefundOrderId(String refundOrderId) {
        this.refundOrderId = refundOrderId;
    }

    public String getRefundOrderNo() {
        return refundOrderNo;
    }

    public void setRefundOrderNo(String refundOrderNo) {
        this.refundOrderNo = refundOrderNo;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    /**
     * Fees are held as Long, so an unset amount reads back as null rather than zero, and callers
     * adding amounts must check for null before unboxing.
     */
    public Long getRefundTotalFee() {
        return refundTotalFee;
    }

    public void setRefundTotalFee(Long refundTotalFee) {
        this.refundTotalFee = refundTotalFee;
    }

    public Long getRefundPromoFee() {
        return refundPromoFee;
    }

    public void setRefundPromoFee(Long refundPromoFee) {
        this.refundPromoFee = refundPromoFee;
    }

    public Long getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(Long refundFee) {
        this.refundFee = refundFee;
    }

    public String getRefundSource() {
        return refundSource;
    }

    public void setRefundSource(String refundSource) {
        this.refundSource = refundSource;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    /**
     * The refund time is kept as a String, so no format is parsed or checked here.
     */
    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getAuthorizerId() {
        return authorizerId;
    }

    public void setAuthorizerId(String authorizerId) {
        this.authorizerId = authorizerId;
    }

    public String getAuthorizerName() {
        return authorizerName;
    }

    public void setAuthorizerName(String authorizerName) {
        this.authorizerName = authorizerName;
    }

    /**
     * List getters return the stored list itself and setters keep the passed reference, so changes
     * made through either side show up in this object.
     */
    public List<PosRefundOrderDetailDTO> getRefundOrderDetails() {
        return refundOrderDetails;
    }

    public void setRefundOrderDetails(List<PosRefundOrderDetailDTO> refundOrderDetails) {
        this.refundOrderDetails = refundOrderDetails;
    }

    public List<RefundDetailDTO> getRefundDetails() {
        return refundDetails;
    }

    public void setRefundDetails(List<RefundDetailDTO> refundDetails) {
        this.refundDetails = refundDetails;
    }

    public String getApplyRefundOrderNo() {
        return applyRefundOrderNo;
    }

    public void setApplyRefundOrderNo(String applyRefundOrderNo) {
        this.applyRefundOrderNo = applyRefundOrderNo;
    }

    /**
     * Builds the text by plain concatenation: String fields are wrapped in single quotes, while
     * numbers, the flag and the lists are not, and any null field prints as null. Lists print
     * through their elements' own toString, and the BaseDTO text is appended after the closing
     * brace, so a newly added field shows up here only if it is added to this chain.
     */
    @Override
    public String toString() {
        return "PosRefundOrderDTO{" +
                "orderId='" + orderId + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", refundOrderId='" + refundOrderId + '\'' +
                ", refundOrderNo='" + refundOrderNo + '\'' +
                ", refundType='" + refundType + '\'' +
                ", refundTotalFee=" + refundTotalFee +
                ", refundPromoFee=" + refundPromoFee +
                ", refundFee=" + refundFee +
                ", refundSource='" + refundSource + '\'' +
                ", refundStatus='" + refundStatus + '\'' +
                ", refundReason='" + refundReason + '\'' +
                ", refundTime='" + refundTime + '\'' +
                ", operatorId='" + operatorId + '\'' +
                ", operatorName='" + operatorName + '\'' +
                ", authorizerId='" + authorizerId + '\'' +
                ", authorizerName='" + authorizerName + '\'' +
                ", refundOrderDetails=" + refundOrderDetails +
                ", refundDetails=" + refundDetails +
                ", printFlag=" + printFlag +
                ", applyRefundOrderNo='" + applyRefundOrderNo + '\'' +
                "} " + super.toString();
    }

    /**
     * The print flag is a Boolean, so besides true and false it stays null when never set, and
     * reading it in a plain if would then fail on unboxing.
     */
    public Boolean getPrintFlag() {
        return printFlag;
    }

    public void setPrintFlag(Boolean printFlag) {
        this.printFlag = printFlag;
    }
}
