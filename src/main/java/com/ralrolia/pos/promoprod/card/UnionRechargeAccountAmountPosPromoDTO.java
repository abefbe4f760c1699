/*
 * Holds one stored-value amount breakdown, real, gift and total, each as a Long with a String
 * companion for display.
 */
package com.ralrolia.pos.promoprod.card;

/**
 * 储值账户金额明细
 */
public class UnionRechargeAccountAmountPosPromoDTO {

    /**
     * 实充余额
     */
    private Long realValue;
    /**
     * Set separately from realValue; neither setter updates the other.
     */
    private String realValueStr;
    /**
     * 赠送余额
     */
    private Long giftValue;
    private String giftValueStr;
    /**
     * 总计
     */
    private Long totalValue;
    /**
     * totalValue is stored, not computed: with realValue 100 and giftValue 20, totalValue stays
     * null until a caller sets it, for instance to 120.
     */
    private String totalValueStr;

    public Long getRealValue() {
        return realValue;
    }

    public void setRealValue(Long realValue) {
        this.realValue = realValue;
    }

    public String getRealValueStr() {
        return realValueStr;
    }

    public void setRealValueStr(String realValueStr) {
        this.realValueStr = realValueStr;
    }

    public Long getGiftValue() {
        return giftValue;
    }

    public void setGiftValue(Long giftValue) {
        this.giftValue = giftValue;
    }

    public String getGiftValueStr() {
        return giftValueStr;
    }

    public void setGiftValueStr(String giftValueStr) {
        this.giftValueStr = giftValueStr;
    }

    public Long getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(Long totalValue) {
        this.totalValue = totalValue;
    }

    /**
     * Returns whatever text was set, independent of totalValue.
     */
    public String getTotalValueStr() {
        return totalValueStr;
    }

    public void setTotalValueStr(String totalValueStr) {
        this.totalValueStr = totalValueStr;
    }
}
