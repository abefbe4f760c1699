/*
 * Mutable carrier of one refund's settlement amounts as boxed Long values in the smallest currency
 * unit, as the field notes' examples show. It holds the pre-discount total, the post-discount and
 * post-rounding amounts, and the promotion, rounding, waived and points-deducted parts.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.model;

public class RefundSettleDTO {

    /**
     * 应收（优惠前），如100分
     */
    private Long totalFee;

    /**
     * 实收 （优惠后 ），如80分
     */
    private Long afterDiscountFee;

    /**
     * 应收（抹分后），如75分
     */
    private Long receivableFee;

    /**
     * 优惠金额
     */
    private Long promoFee;

    /**
     * 抹分金额
     */
    private Long mantissaFee;

    /**
     * 免单金额
     */
    private Long exemptFee;

    /**
     * 积分抵扣的金额
     */
    private Long pointFee;

    /**
     * Any getter here can return null, since no constructor or default sets these fields, and
     * unboxing such a value throws NullPointerException.
     */
    public Long getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Long totalFee) {
        this.totalFee = totalFee;
    }

    public Long getAfterDiscountFee() {
        return afterDiscountFee;
    }

    public void setAfterDiscountFee(Long afterDiscountFee) {
        this.afterDiscountFee = afterDiscountFee;
    }

    /**
     * The class derives no field from another, so keeping receivableFee consistent with
     * afterDiscountFee and mantissaFee is up to the caller.
     */
    public Long getReceivableFee() {
        return receivableFee;
    }

    public void setReceivableFee(Long receivableFee) {
        this.receivableFee = receivableFee;
    }

    public Long getPromoFee() {
        return promoFee;
    }

    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    public Long getMantissaFee() {
        return mantissaFee;
    }

    public void setMantissaFee(Long mantissaFee) {
        this.mantissaFee = mantissaFee;
    }

    public Long getExemptFee() {
        return exemptFee;
    }

    public void setExemptFee(Long exemptFee) {
        this.exemptFee = exemptFee;
    }

    public Long getPointFee() {
        return pointFee;
    }

    public void setPointFee(Long pointFee) {
        this.pointFee = pointFee;
    }
}
