/*
 * Groups four amount breakdowns of a stored-value account, remaining total, remaining available,
 * remaining unavailable and cumulative totals, each an UnionRechargeAccountAmountPosPromoDTO.
 */
package com.ralrolia.pos.promoprod.card;

/**
 * Each slot is null until set; the setters keep the passed reference, so setting one instance into
 * two slots makes later changes to it show in both.
 */
public class UnionRechargeAccountPosPromoDTO {

    /**
     * 余额总计
     */
    private UnionRechargeAccountAmountPosPromoDTO remainTotalValue;
    /**
     * 余额可用
     */
    private UnionRechargeAccountAmountPosPromoDTO remainAvailableValue;
    /**
     * 余额不可用
     */
    private UnionRechargeAccountAmountPosPromoDTO remainUnavailableValue;
    /**
     * 累计
     */
    private UnionRechargeAccountAmountPosPromoDTO totalValue;

    public UnionRechargeAccountAmountPosPromoDTO getRemainTotalValue() {
        return remainTotalValue;
    }

    public void setRemainTotalValue(UnionRechargeAccountAmountPosPromoDTO remainTotalValue) {
        this.remainTotalValue = remainTotalValue;
    }

    public UnionRechargeAccountAmountPosPromoDTO getRemainAvailableValue() {
        return remainAvailableValue;
    }

    public void setRemainAvailableValue(UnionRechargeAccountAmountPosPromoDTO remainAvailableValue) {
        this.remainAvailableValue = remainAvailableValue;
    }

    public UnionRechargeAccountAmountPosPromoDTO getRemainUnavailableValue() {
        return remainUnavailableValue;
    }

    public void setRemainUnavailableValue(UnionRechargeAccountAmountPosPromoDTO remainUnavailableValue) {
        this.remainUnavailableValue = remainUnavailableValue;
    }

    public UnionRechargeAccountAmountPosPromoDTO getTotalValue() {
        return totalValue;
    }

    /**
     * Holds the cumulative breakdown, separate from remainTotalValue; nothing here derives one
     * from the other.
     */
    public void setTotalValue(UnionRechargeAccountAmountPosPromoDTO totalValue) {
        this.totalValue = totalValue;
    }
}
