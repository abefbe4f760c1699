/*
 * Describes the rule for paying with points: a spending total, the points that total costs, and
 * whether the deduction may be combined with vouchers. It sits inside the point discount result.
 */
package com.ralrolia.pos.promoprod.client.response.asset;

public class PointDeductionRuleDTO {
    /**
     * 是否叠加券抵扣
     */
    private Boolean withCoupon;

    /**
     * 消费总额
     */
    private Long consumeMoney;

    /**
     * 扣除积分
     */
    private Long deductedPoint;

    /**
     * Boxed Boolean, so null means the rule did not say; test it with Boolean.TRUE.equals rather
     * than unboxing it.
     */
    public Boolean getWithCoupon() {
        return withCoupon;
    }

    public void setWithCoupon(Boolean withCoupon) {
        this.withCoupon = withCoupon;
    }

    public Long getConsumeMoney() {
        return consumeMoney;
    }

    public void setConsumeMoney(Long consumeMoney) {
        this.consumeMoney = consumeMoney;
    }

    public Long getDeductedPoint() {
        return deductedPoint;
    }

    public void setDeductedPoint(Long deductedPoint) {
        this.deductedPoint = deductedPoint;
    }
}
