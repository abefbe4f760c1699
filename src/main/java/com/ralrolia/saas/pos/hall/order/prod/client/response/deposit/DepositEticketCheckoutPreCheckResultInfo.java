/*
 * Describes one electronic deposit eticket within a refund pre-check: its identifiers and type,
 * its balance, the proposed default refund and carry-over amounts in fen, how it was paid, and
 * whether a cash refund is allowed. Instances fill the resultList of
 * DepositEticketCheckoutPreCheckResponse. All fields are plain mutable values, and the class
 * checks nothing between them.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.deposit;

/**
 * 电子预存凭证退款预校验结果信息
 */
public class DepositEticketCheckoutPreCheckResultInfo {

    /**
     * 预存订单号
     *
     * @mock ttt
     */
    private String depositOrderNo;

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
     * 凭证类型
     *
     * @mock DEPOSIT
     */
    private String eticketType;

    /**
     * 凭证余额，单位分
     *
     * @mock 1000
     */
    private Long balanceFee;

    /**
     * 默认退款金额，单位分
     *
     * @mock 1000
     */
    private Long defaultRefundFee;

    /**
     * 默认结转金额，单位分
     *
     * @mock 0
     */
    private Long defaultCarryOverFee;

    /**
     * 支付方式名称
     *
     * @mock 支付宝
     */
    private String payMethodName;

    /**
     * 收银台支付方式
     */
    private String payMode;

    /**
     * 是否支持现金退款
     *
     * <p>1、电子：false
     * 2、其他：true</p>
     *
     * @mock false
     */
    private Boolean supportRefundCash;

    /**
     * 不支持现金退款原因
     *
     * <p>1、{@link #supportRefundCash}为false，该值必填
     * 2、其他：null</p>
     *
     * @mock 该支付方式无法现金退款
     */
    private String notSupportRefundCashReason;

    /**
     * 表单设置的退款方式
     *
     * @mock ALIPAY
     * @see com.ralrolia.saas.pos.hall.order.prod.client.enums.pay.PayModeRelationEnum#getOutPayMethodCode()
     */
    private String payMethod;

    public String getDepositOrderNo() {
        return depositOrderNo;
    }

    public void setDepositOrderNo(String depositOrderNo) {
        this.depositOrderNo = depositOrderNo;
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

    /**
     * Amounts here are Long wrappers in fen, so an unset balance, default refund or default
     * carry-over reads as null, not zero.
     */
    public Long getBalanceFee() {
        return balanceFee;
    }

    public void setBalanceFee(Long balanceFee) {
        this.balanceFee = balanceFee;
    }

    public Long getDefaultRefundFee() {
        return defaultRefundFee;
    }

    public void setDefaultRefundFee(Long defaultRefundFee) {
        this.defaultRefundFee = defaultRefundFee;
    }

    public Long getDefaultCarryOverFee() {
        return defaultCarryOverFee;
    }

    public void setDefaultCarryOverFee(Long defaultCarryOverFee) {
        this.defaultCarryOverFee = defaultCarryOverFee;
    }

    public String getPayMethodName() {
        return payMethodName;
    }

    public void setPayMethodName(String payMethodName) {
        this.payMethodName = payMethodName;
    }

    /**
     * payMode is the cashier's payment mode and is kept apart from payMethod, the refund method
     * set on the form; neither field is derived from the other here.
     */
    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    /**
     * Returns the boxed flag, which is null when never set, so unboxing it straight into a boolean
     * would throw NullPointerException.
     */
    public Boolean getSupportRefundCash() {
        return supportRefundCash;
    }

    public void setSupportRefundCash(Boolean supportRefundCash) {
        this.supportRefundCash = supportRefundCash;
    }

    public String getNotSupportRefundCashReason() {
        return notSupportRefundCashReason;
    }

    /**
     * The setters do not link this reason to a false support flag, so whoever builds the entry has
     * to set the two together.
     */
    public void setNotSupportRefundCashReason(String notSupportRefundCashReason) {
        this.notSupportRefundCashReason = notSupportRefundCashReason;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getEticketType() {
        return eticketType;
    }

    public void setEticketType(String eticketType) {
        this.eticketType = eticketType;
    }
}
