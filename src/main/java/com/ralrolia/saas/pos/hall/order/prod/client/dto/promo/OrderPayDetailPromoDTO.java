/*
 * Holds one payment record of an order together with the promotion amounts tied to it, as a plain
 * bean with hand-written accessors. The fee fields are Long and start at 0L, the two counts are
 * Integer and start at 0, and the service-fee flag is a primitive that starts false. A freshly
 * built instance therefore reports zeros rather than nulls for these fields. The business date is
 * kept as a String while the finish time is a java.util.Date, so the two can arrive in different
 * forms. OrderPayPromoDTO keeps a list of these as its payment details.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.promo;

import java.util.Date;

/**
 * 单张订单支付信息营销信息
 */
public class OrderPayDetailPromoDTO {

    /**
     * 订单编码
     */
    private String orderId;

    /**
     * 支付信息编码
     */
    private String payId;


    /**
     * Identifier kept alongside orderId and payId; it has no default and stays null until set.
     */
    private String closeBillId;
    /**
     * 支付时间(业务日期)
     */
    private String payBusinessDate;

    /**
     * 支付完成时间
     */
    private Date payFinishDate;
    /**
     * 支付状态
     */
    private String payStatus;
    /**
     * 整单支付金额 (支付时营销后支付)
     */
    private Long payFee = 0L;
    /**
     * 商家(优惠)营销金额
     */
    private Long shopPromoFee = 0L;
    /**
     * 平台营销金额
     */
    private Long platformPromoFee = 0L;
    /**
     * 人工服务费
     */
    private Long serviceFee = 0L;
    /**
     * 支付方式编码
     */
    private String payModeId;

    /**
     * 支付方式类型
     */
    private String payModeType;

    /**
     * 支付方式名称
     */
    private String payModeName;
    /**
     * 支付份数
     */
    private Integer ticketNum = 0;

    /**
     * Starts at 0 like ticketNum, but as an Integer a setter call can still make it null, so
     * readers should not unbox it without a check.
     */
    private Integer numPens = 0;
    /**
     * 服务金额是否包含在支付金额中 true-是 false-否
     */
    private boolean includeServiceFee;
    /**
     * 是否领取营销
     */
    private String promoFetch;

    /**
     * ERP 对账标志
     */
    private String reconciliationFlag;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public Date getPayFinishDate() {
        return payFinishDate;
    }

    /**
     * Stores the caller's Date reference as given, so later changes to that Date object show
     * through this bean.
     */
    public void setPayFinishDate(Date payFinishDate) {
        this.payFinishDate = payFinishDate;
    }

    public String getPayBusinessDate() {
        return payBusinessDate;
    }

    public void setPayBusinessDate(String payBusinessDate) {
        this.payBusinessDate = payBusinessDate;
    }

    public String getPayModeId() {
        return payModeId;
    }

    public void setPayModeId(String payModeId) {
        this.payModeId = payModeId;
    }

    public String getPayModeType() {
        return payModeType;
    }

    public void setPayModeType(String payModeType) {
        this.payModeType = payModeType;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayModeName() {
        return payModeName;
    }

    public void setPayModeName(String payModeName) {
        this.payModeName = payModeName;
    }

    public Integer getTicketNum() {
        return ticketNum;
    }

    public void setTicketNum(Integer ticketNum) {
        this.ticketNum = ticketNum;
    }

    public Long getPayFee() {
        return payFee;
    }

    /**
     * Accepts null, which replaces the 0L default; the other Long fee setters and the Integer
     * count setters behave the same way.
     */
    public void setPayFee(Long payFee) {
        this.payFee = payFee;
    }

    public Long getShopPromoFee() {
        return shopPromoFee;
    }

    public void setShopPromoFee(Long shopPromoFee) {
        this.shopPromoFee = shopPromoFee;
    }

    public Long getPlatformPromoFee() {
        return platformPromoFee;
    }

    public void setPlatformPromoFee(Long platformPromoFee) {
        this.platformPromoFee = platformPromoFee;
    }

    public Long getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(Long serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getPromoFetch() {
        return promoFetch;
    }

    public void setPromoFetch(String promoFetch) {
        this.promoFetch = promoFetch;
    }

    public String getCloseBillId() {
        return closeBillId;
    }

    public void setCloseBillId(String closeBillId) {
        this.closeBillId = closeBillId;
    }

    public Integer getNumPens() {
        return numPens;
    }

    public void setNumPens(Integer numPens) {
        this.numPens = numPens;
    }

    public String getReconciliationFlag() {
        return reconciliationFlag;
    }

    public void setReconciliationFlag(String reconciliationFlag) {
        this.reconciliationFlag = reconciliationFlag;
    }

    /**
     * The getter uses the is prefix for a primitive boolean, so bean tools see the property as
     * includeServiceFee.
     */
    public boolean isIncludeServiceFee() {
        return includeServiceFee;
    }

    public void setIncludeServiceFee(boolean includeServiceFee) {
        this.includeServiceFee = includeServiceFee;
    }
}
