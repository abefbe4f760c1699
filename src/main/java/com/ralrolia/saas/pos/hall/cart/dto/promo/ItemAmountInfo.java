/*
 * Carries four Long fee totals for an item, each read and written through its own getter and
 * setter pair with no logic between them.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

public class ItemAmountInfo {
    private Long dinnerNumExtraTotalFee;

    private Long extraBJFTotalFee;

    private Long extraJoinDiscountTotalFee;

    private Long itemOtherAddTotalFee;

    /**
     * All totals start at 0L, so callers can add to them right away without a null check. The
     * setters still accept null, after which the matching getter returns null.
     */
    public ItemAmountInfo() {
        this.dinnerNumExtraTotalFee = 0L;
        this.extraBJFTotalFee = 0L;
        this.extraJoinDiscountTotalFee = 0L;
        this.itemOtherAddTotalFee = 0L;
    }

    public Long getDinnerNumExtraTotalFee() {
        return dinnerNumExtraTotalFee;
    }

    public void setDinnerNumExtraTotalFee(Long dinnerNumExtraTotalFee) {
        this.dinnerNumExtraTotalFee = dinnerNumExtraTotalFee;
    }

    public Long getExtraBJFTotalFee() {
        return extraBJFTotalFee;
    }

    public void setExtraBJFTotalFee(Long extraBJFTotalFee) {
        this.extraBJFTotalFee = extraBJFTotalFee;
    }

    public Long getItemOtherAddTotalFee() {
        return itemOtherAddTotalFee;
    }

    public void setItemOtherAddTotalFee(Long itemOtherAddTotalFee) {
        this.itemOtherAddTotalFee = itemOtherAddTotalFee;
    }

    public Long getExtraJoinDiscountTotalFee() {
        return extraJoinDiscountTotalFee;
    }

    public void setExtraJoinDiscountTotalFee(Long extraJoinDiscountTotalFee) {
        this.extraJoinDiscountTotalFee = extraJoinDiscountTotalFee;
    }
}
