/*
 * Holds the inputs of one promotion's expected-discount trial calculation: the promotion id, the
 * benefit type and value, the threshold type and value, and how many times the benefit may stack.
 * Every value except the stack count is a String, so callers must parse the benefit and threshold
 * values themselves, because nothing here checks or converts them. The fields are private, start
 * as null and change only through their setters, and the class adds no constructor logic, equals
 * or hashCode.
 */
package com.ralrolia.pos.promoprod.client.response.promotion;

/**
 * @Description 预期试算基础类
 */
public class PromotionExpectConsultDTO {

    /**
     * 活动id
     */
    private String promotionId;

    /**
     * 优惠类型
     */
    private String promotionBenefitType;

    /**
     * 优惠值
     */
    private String promotionBenefitValue;

    /**
     * 优惠门槛类型
     */
    private String promotionBenefitConditionType;

    /**
     * 优惠门槛值
     */
    private String promotionBenefitConditionValue;

    /**
     * 可叠加次数
     */
    private Integer overlayTimes;

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getPromotionBenefitType() {
        return promotionBenefitType;
    }

    public void setPromotionBenefitType(String promotionBenefitType) {
        this.promotionBenefitType = promotionBenefitType;
    }

    public String getPromotionBenefitValue() {
        return promotionBenefitValue;
    }

    public void setPromotionBenefitValue(String promotionBenefitValue) {
        this.promotionBenefitValue = promotionBenefitValue;
    }

    public String getPromotionBenefitConditionType() {
        return promotionBenefitConditionType;
    }

    public void setPromotionBenefitConditionType(String promotionBenefitConditionType) {
        this.promotionBenefitConditionType = promotionBenefitConditionType;
    }

    public String getPromotionBenefitConditionValue() {
        return promotionBenefitConditionValue;
    }

    public void setPromotionBenefitConditionValue(String promotionBenefitConditionValue) {
        this.promotionBenefitConditionValue = promotionBenefitConditionValue;
    }

    /**
     * overlayTimes is a boxed Integer, so it is null until set, and unboxing it into an int in
     * that state throws NullPointerException.
     */
    public Integer getOverlayTimes() {
        return overlayTimes;
    }

    public void setOverlayTimes(Integer overlayTimes) {
        this.overlayTimes = overlayTimes;
    }
}
