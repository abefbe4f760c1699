/*
 * Reports the outcome of paying part of an order with points: what the points are worth, the
 * amount actually taken off, whether points were chosen and why not, the rule applied, and the
 * point value left afterwards. It hangs off the overall discount calculation result, and the
 * reason string goes with a false selected flag.
 */
package com.ralrolia.pos.promoprod.client.response.asset;

/**
 * 积分抵扣返回数据
 */
public class PointDiscountDTO {

    /**
     * 积分可抵扣的金额（积分抵扣的面额）
     */
    private Long discountPointValue;

    /**
     * 用户实际可抵扣的金额
     */
    private Long discountAmount;

    /**
     * 是否选择使用积分抵扣
     */
    private Boolean selected;

    /**
     * 如果不使用，说明原因
     */
    private String unselectedReason;

    /**
     * 积分抵扣规则
     */
    private PointDeductionRuleDTO pointDeductionRuleDTO;

    /**
     * 可抵扣后剩余可用积分抵扣价格
     */
    private Long availableRemainValue;

    public Long getDiscountPointValue() {
        return discountPointValue;
    }

    public void setDiscountPointValue(Long discountPointValue) {
        this.discountPointValue = discountPointValue;
    }

    /**
     * The value of the points and the amount actually applied are kept apart, so the applied
     * amount can be lower than what the points are worth; nothing here enforces that relation.
     */
    public Long getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Long discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * Boxed, so null, false and true are three distinct states.
     */
    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public String getUnselectedReason() {
        return unselectedReason;
    }

    public void setUnselectedReason(String unselectedReason) {
        this.unselectedReason = unselectedReason;
    }

    public PointDeductionRuleDTO getPointDeductionRuleDTO() {
        return pointDeductionRuleDTO;
    }

    public void setPointDeductionRuleDTO(PointDeductionRuleDTO pointDeductionRuleDTO) {
        this.pointDeductionRuleDTO = pointDeductionRuleDTO;
    }

    public Long getAvailableRemainValue() {
        return availableRemainValue;
    }

    public void setAvailableRemainValue(Long availableRemainValue) {
        this.availableRemainValue = availableRemainValue;
    }
}
