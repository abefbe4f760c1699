/*
 * Holds one payment line of an order for a full-order refund: its ids, the paid, refundable and
 * current refund amounts, status, coupon count and face value, mode type and a map of extra
 * key-value data. Each amount has both a Long field and a String field. They are set separately,
 * and neither is derived from the other. Every field is a boxed value or reference with no
 * default, so each reads as null until its setter is called.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.response.query;

import java.util.Map;

/**
 * Only getters and setters follow, with no checks, so any value, including null or a negative
 * amount, is stored as given.
 */
public class FullOrderRefundPayDetailDTO {

    /**
     * id
     */
    private String payDetailId;

    /**
     * 支付方式
     */
    private String payModeId;

    /**
     * 可退款的支付方式名称
     */
    private String payModeName;

    /**
     * 实付金额
     */
    private Long actualFee;

    /**
     * 本次退款金额
     */
    private Long refundFee;
    /***
     * 本次退款金额
     */
    private String refundFeeStr;

    /**
     * 可退款金额
     */
    private Long canRefundFee;


    /**
     * String form of canRefundFee, held with no link to the Long, so the two can disagree unless
     * both are set.
     */
    private String canRefundFeeStr;

    /**
     * 金额
     */
    private String actualFeeStr;

    /**
     * 支付状态
     */
    private String payStatus;

    /**
     * 支付状态描述
     */
    private String payStatusDesc;

    /**
     * 券数量
     */
    private Integer ticketNum;

    /**
     * 面额
     */
    private Long faceFee;

    /**
     * 支付方式类型
     */
    private String payModeType;

    /**
     * 扩展字段
     */
    private Map<String, String> extInfo;

    /**
     * A boxed Boolean, so it can be null as well as true or false, and unboxing an unset value
     * throws a NullPointerException.
     */
    private Boolean onlineSupportAccountRefund;

    public String getPayDetailId() {
        return payDetailId;
    }

    public void setPayDetailId(String payDetailId) {
        this.payDetailId = payDetailId;
    }

    public String getPayModeId() {
        return payModeId;
    }

    public void setPayModeId(String payModeId) {
        this.payModeId = payModeId;
    }

    public String getPayModeName() {
        return payModeName;
    }

    public void setPayModeName(String payModeName) {
        this.payModeName = payModeName;
    }

    public Long getActualFee() {
        return actualFee;
    }

    public void setActualFee(Long actualFee) {
        this.actualFee = actualFee;
    }

    public Long getRefundFee() {
        return refundFee;
    }

    /**
     * Sets only the Long amount, and refundFeeStr keeps whatever value it had.
     */
    public void setRefundFee(Long refundFee) {
        this.refundFee = refundFee;
    }

    public String getRefundFeeStr() {
        return refundFeeStr;
    }

    public void setRefundFeeStr(String refundFeeStr) {
        this.refundFeeStr = refundFeeStr;
    }

    public Long getCanRefundFee() {
        return canRefundFee;
    }

    /**
     * Leaves canRefundFeeStr untouched, so a caller changing the refundable amount sets the String
     * form on its own.
     */
    public void setCanRefundFee(Long canRefundFee) {
        this.canRefundFee = canRefundFee;
    }

    public String getCanRefundFeeStr() {
        return canRefundFeeStr;
    }

    public void setCanRefundFeeStr(String canRefundFeeStr) {
        this.canRefundFeeStr = canRefundFeeStr;
    }

    public String getActualFeeStr() {
        return actualFeeStr;
    }

    public void setActualFeeStr(String actualFeeStr) {
        this.actualFeeStr = actualFeeStr;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayStatusDesc() {
        return payStatusDesc;
    }

    public void setPayStatusDesc(String payStatusDesc) {
        this.payStatusDesc = payStatusDesc;
    }

    public Integer getTicketNum() {
        return ticketNum;
    }

    public void setTicketNum(Integer ticketNum) {
        this.ticketNum = ticketNum;
    }

    public Long getFaceFee() {
        return faceFee;
    }

    public void setFaceFee(Long faceFee) {
        this.faceFee = faceFee;
    }

    public String getPayModeType() {
        return payModeType;
    }

    public void setPayModeType(String payModeType) {
        this.payModeType = payModeType;
    }

    /**
     * Returns the stored map reference, so entries a caller puts into it show up in this object.
     */
    public Map<String, String> getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(Map<String, String> extInfo) {
        this.extInfo = extInfo;
    }

    public Boolean getOnlineSupportAccountRefund() {
        return onlineSupportAccountRefund;
    }

    public void setOnlineSupportAccountRefund(Boolean onlineSupportAccountRefund) {
        this.onlineSupportAccountRefund = onlineSupportAccountRefund;
    }
}
