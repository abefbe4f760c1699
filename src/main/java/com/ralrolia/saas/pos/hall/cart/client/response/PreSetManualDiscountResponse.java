/*
 * Carries one value, the recalculated total promotion fee after a manual discount.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

public class PreSetManualDiscountResponse {
    /**
     * A boxed Long, so it stays null until set and unboxing it unchecked would throw.
     */
    private Long newTotalPromoFee;

    public Long getNewTotalPromoFee() {
        return newTotalPromoFee;
    }

    public void setNewTotalPromoFee(Long newTotalPromoFee) {
        this.newTotalPromoFee = newTotalPromoFee;
    }
}
