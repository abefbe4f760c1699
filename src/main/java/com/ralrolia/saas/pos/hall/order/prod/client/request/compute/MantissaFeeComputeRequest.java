/*
 * Carries the fee figures of one order into a mantissa fee computation: total, promotion, scrap,
 * point, prepayment and third-party coupon promotion amounts, along with the order id and a cancel
 * flag. Each field is a plain property with a getter and setter and no checks, so any value
 * reaches the receiver unchanged, including null for the boxed Long fees. The fields inherited
 * from BaseRequest travel alongside these.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.compute;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class MantissaFeeComputeRequest extends BaseRequest {

    private Long totalFee;
    private Long promoFee;
    private Long scrapFee;
    private Long pointFee;

    /**
     * The annotation only produces compiler warnings for users of the field. Its getter and setter
     * still store and return the value, and toString still prints it, so existing callers keep
     * working.
     */
    @Deprecated
    private Long orderBeforeMantissaFee;
    /**
     * Held as a String rather than a boolean, so this class places no limit on which values a
     * caller may send.
     */
    private String cancelFlag;
    private String orderId;
    private Long prepaymentFee;
    private Long thirdCouponPromoFee;

    public Long getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Long totalFee) {
        this.totalFee = totalFee;
    }

    public Long getPromoFee() {
        return promoFee;
    }

    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    public Long getScrapFee() {
        return scrapFee;
    }

    public void setScrapFee(Long scrapFee) {
        this.scrapFee = scrapFee;
    }

    public Long getPointFee() {
        return pointFee;
    }

    public void setPointFee(Long pointFee) {
        this.pointFee = pointFee;
    }

    public Long getOrderBeforeMantissaFee() {
        return orderBeforeMantissaFee;
    }

    public void setOrderBeforeMantissaFee(Long orderBeforeMantissaFee) {
        this.orderBeforeMantissaFee = orderBeforeMantissaFee;
    }

    public String getCancelFlag() {
        return cancelFlag;
    }

    public void setCancelFlag(String cancelFlag) {
        this.cancelFlag = cancelFlag;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Long getPrepaymentFee() {
        return prepaymentFee;
    }

    public void setPrepaymentFee(Long prepaymentFee) {
        this.prepaymentFee = prepaymentFee;
    }

    public Long getThirdCouponPromoFee() {
        return thirdCouponPromoFee;
    }

    public void setThirdCouponPromoFee(Long thirdCouponPromoFee) {
        this.thirdCouponPromoFee = thirdCouponPromoFee;
    }

    /**
     * Ends with the superclass's toString output, so a logged request also shows the fields
     * inherited from BaseRequest.
     */
    @Override
    public String toString() {
        return "MantissaFeeComputeRequest{" +
                "totalFee=" + totalFee +
                ", promoFee=" + promoFee +
                ", scrapFee=" + scrapFee +
                ", pointFee=" + pointFee +
                ", orderBeforeMantissaFee=" + orderBeforeMantissaFee +
                ", cancelFlag='" + cancelFlag + '\'' +
                ", orderId='" + orderId + '\'' +
                ", thirdCouponPromoFee='" + thirdCouponPromoFee + '\'' +
                "} " + super.toString();
    }
}
