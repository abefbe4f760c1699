/*
 * Records one coupon's verification result: several ids, type and status, the money split between
 * merchant cost, consumer payment, face value, sale price, settlement, platform deduction and
 * service fee, plus an error code and description. Plain accessors read and write each field
 * directly with no validation. Every amount is a boxed Long that stays null until it is set. All
 * fields are String or Long, so Serializable instances serialize without extra handling.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay;

import java.io.Serializable;

public class PayCouponDetailDTO implements Serializable {
    /**
     * 云券模板业务编码
     */
    private String cloudCouponBizId;

    /**
     * 券业务编码
     */
    private String bizId;

    /**
     * 券id
     */
    private String saasCouponId;

    /**
     * 对外券
     */
    private String couponId;

    /**
     * 券类型:voucher、groupbuy等
     */
    private String couponType;


    /**
     * saas核销信息
     */
    private String saasVerifyId;

    /**
     * 核销状态，VS_SUCCEED：成功
     */
    private String couponStatus;

    /**
     * 支付金额（商家:出的钱） 营销成本
     */
    private Long payAmount;

    /**
     * 面值金额
     */
    private Long faceAmount;

    /**
     * 售价
     */
    private Long saleAmount;

    /**
     * 实付金额（消费者付的钱 客单应收）
     */
    private Long payRealAmount;

    /**
     * 结算金额
     */
    private Long settlementAmount;

    /**
     * 平台扣费
     */
    private Long platformAmount;

    /**
     * 服务费
     */
    private Long serviceFee;

    /**
     * 错误码
     */
    private String resultCode;

    /**
     * 错误描述
     */
    private String resultDesc;

    public String getCloudCouponBizId() {
        return cloudCouponBizId;
    }

    public void setCloudCouponBizId(String cloudCouponBizId) {
        this.cloudCouponBizId = cloudCouponBizId;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getSaasCouponId() {
        return saasCouponId;
    }

    public void setSaasCouponId(String saasCouponId) {
        this.saasCouponId = saasCouponId;
    }

    public String getCouponId() {
        return couponId;
    }

    /**
     * couponId and saasCouponId are separate fields, and neither setter fills in the other.
     */
    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponType() {
        return couponType;
    }

    /**
     * This is a String, unlike the Integer couponType in CouponInfoDTO, so values cannot be copied
     * between the two without converting them.
     */
    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getSaasVerifyId() {
        return saasVerifyId;
    }

    public void setSaasVerifyId(String saasVerifyId) {
        this.saasVerifyId = saasVerifyId;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    /**
     * Any string is stored as given; nothing here checks it against VS_SUCCEED.
     */
    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    /**
     * Unboxing a null result into a primitive long throws NullPointerException, so callers should
     * check for null before doing arithmetic.
     */
    public Long getPayAmount() {
        return payAmount;
    }

    /**
     * Nothing here ties payAmount to faceAmount, saleAmount or payRealAmount; callers must keep
     * them consistent.
     */
    public void setPayAmount(Long payAmount) {
        this.payAmount = payAmount;
    }

    public Long getFaceAmount() {
        return faceAmount;
    }

    public void setFaceAmount(Long faceAmount) {
        this.faceAmount = faceAmount;
    }

    public Long getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(Long saleAmount) {
        this.saleAmount = saleAmount;
    }

    public Long getPayRealAmount() {
        return payRealAmount;
    }

    public void setPayRealAmount(Long payRealAmount) {
        this.payRealAmount = payRealAmount;
    }

    public Long getPlatformAmount() {
        return platformAmount;
    }

    public void setPlatformAmount(Long platformAmount) {
        this.platformAmount = platformAmount;
    }

    public Long getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(Long serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getResultCode() {
        return resultCode;
    }

    /**
     * resultCode and resultDesc are set independently, so either one can be null while the other
     * holds a value.
     */
    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public Long getSettlementAmount() {
        return settlementAmount;
    }

    /**
     * Stored as given, with no link to payAmount minus platformAmount or serviceFee; any such
     * arithmetic happens in the caller.
     */
    public void setSettlementAmount(Long settlementAmount) {
        this.settlementAmount = settlementAmount;
    }
}
