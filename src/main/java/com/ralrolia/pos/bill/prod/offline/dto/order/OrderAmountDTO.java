/*
 * Holds four order amounts as boxed Long values with getters and setters and no logic. None has a
 * default, so each reads null until set, and callers unboxing them must check first.
 */
package com.ralrolia.pos.bill.prod.offline.dto.order;

public class OrderAmountDTO {

    /**
     * Nothing in this class computes or checks how the total relates to the other three fees.
     */
    private Long totalFee;
    private Long promoFee;
    private Long mantissaFee;
    private Long exemptFee;

    public Long getTotalFee() {
        return totalFee;
    }

    public Long getPromoFee() {
        return promoFee;
    }

    public Long getMantissaFee() {
        return mantissaFee;
    }

    public Long getExemptFee() {
        return exemptFee;
    }

    public void setTotalFee(Long totalFee) {
        this.totalFee = totalFee;
    }

    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    public void setMantissaFee(Long mantissaFee) {
        this.mantissaFee = mantissaFee;
    }

    public void setExemptFee(Long exemptFee) {
        this.exemptFee = exemptFee;
    }
}
