/*
 * Holds an order's fee breakdown as boxed Long amounts, with no arithmetic of its own, so whoever
 * fills it must keep the values consistent.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner;

public class OrderFeeDto {
    private Long totalFee;   //原价，含服务费
    private Long afterDiscountFee;    //折后价
    private Long actualFee;   //实付，含服务费，不含抹零
    private Long actualReceive;   //实收  actual_receive  = actual_fee + mantissa_fee 含服务费，抹零
    private Long promoFee;
    private Long depositFee;    //押金金额
    private Long extraTotalFee;    //附加费金额
    /**
     * Under the formula in these comments, an actualFee of 1234 and an actualReceive of 1200 give
     * a mantissaFee of -34, so a rounded-down amount shows up negative. Nothing in the setters
     * checks or derives this.
     */
    private Long mantissaFee;    //抹零金额 mantissa_fee= actual_receive -actual_fee;
    private Long extraPromoFee;    //附加费增加优惠金额

    /**
     * Returns null when never set, and unboxing a null Long in arithmetic throws
     * NullPointerException, so the formula needs all its operands present.
     */
    public Long getMantissaFee() {
        return mantissaFee;
    }

    public void setMantissaFee(Long mantissaFee) {
        this.mantissaFee = mantissaFee;
    }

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

    public Long getActualFee() {
        return actualFee;
    }

    public void setActualFee(Long actualFee) {
        this.actualFee = actualFee;
    }

    public Long getActualReceive() {
        return actualReceive;
    }

    public void setActualReceive(Long actualReceive) {
        this.actualReceive = actualReceive;
    }

    public Long getPromoFee() {
        return promoFee;
    }

    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    public Long getDepositFee() {
        return depositFee;
    }

    public void setDepositFee(Long depositFee) {
        this.depositFee = depositFee;
    }

    public Long getExtraTotalFee() {
        return extraTotalFee;
    }

    public void setExtraTotalFee(Long extraTotalFee) {
        this.extraTotalFee = extraTotalFee;
    }

    public Long getExtraPromoFee() {
        return extraPromoFee;
    }

    public void setExtraPromoFee(Long extraPromoFee) {
        this.extraPromoFee = extraPromoFee;
    }
}
