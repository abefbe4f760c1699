/*
 * Reports the stored-value part of a discount calculation: the amount that can be paid from the
 * balance, whether it was chosen, the balance left afterwards, and the reason when it was not
 * chosen.
 */
package com.ralrolia.pos.promoprod.client.response.asset;

public class RechargeDiscountDTO {
    /**
     * 优惠金额（可用余额/可用面额）
     */
    private Long discountAmount;

    /**
     * 是否用
     */
    private Boolean selected;

    /**
     * 优惠抵扣后可用余额
     */
    private Long availableRemainValue;

    /**
     * 不使用的原因
     */
    private String unselectedReason;

    /**
     * Both this amount and availableRemainValue are boxed Longs, so either may be null; nothing
     * here checks that they add up to the balance before the deduction.
     */
    public Long getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Long discountAmount) {
        this.discountAmount = discountAmount;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public Long getAvailableRemainValue() {
        return availableRemainValue;
    }

    public void setAvailableRemainValue(Long availableRemainValue) {
        this.availableRemainValue = availableRemainValue;
    }

    public String getUnselectedReason() {
        return unselectedReason;
    }

    public void setUnselectedReason(String unselectedReason) {
        this.unselectedReason = unselectedReason;
    }
}
