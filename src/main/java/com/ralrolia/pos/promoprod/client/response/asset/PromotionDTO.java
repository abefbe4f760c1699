/*
 * Describes one promotion applied in a discount calculation. It holds the promotion's identity and
 * type, how much it took off, whether it was picked and why not, its benefit rule with a
 * condition, the items it hit, and whether it stacks with other promotions. Instances are listed
 * in the promotion discount result. All fields start as null, and the class checks none of them.
 */
package com.ralrolia.pos.promoprod.client.response.asset;

import java.util.List;

public class PromotionDTO {

    /**
     * 优惠金额
     */
    private Long discountAmount;

    /**
     * 是否选中
     */
    private Boolean selected;

    /**
     * 不选中的原因
     */
    private String unselectedReason;

    /**
     * promotionId
     */
    private String promotionId;

    /**
     * promotionName
     */
    private String promotionName;

    /**
     * promotionType
     */
    private String promotionType;

    /**
     * 营销活动面额
     */
    private Long denomination;

    /**
     * 折扣率
     */
    private String discountRate;

    /**
     * 营销活动规则类型
     */
    private String promotionBenefitType;

    /**
     * 营销活动条件类型
     */
    private String promotionBenefitConditionType;

    /**
     * 营销活动条件
     */
    private String promotionBenefitConditionValue;

    /**
     * 命中商品的详情
     */
    private List<ItemDTO> itemList;

    /**
     * 商品覆盖范围
     */
    private String itemCoverage;

    /**
     * 三方营销的outPromoId
     */
    private String outPromotionId;

    /**
     * 是否叠加
     */
    private Boolean beOverlay;

    /**
     * The list is stored and returned as the same reference, so a caller that changes the returned
     * list also changes this object.
     */
    public List<ItemDTO> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemDTO> itemList) {
        this.itemList = itemList;
    }

    /**
     * This is the amount the promotion actually took off the order, kept apart from denomination,
     * which is the face value of the promotion itself.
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

    /**
     * The reason goes with a false selected flag; nothing here clears it when selected is set to
     * true, so set the two together.
     */
    public String getUnselectedReason() {
        return unselectedReason;
    }

    public void setUnselectedReason(String unselectedReason) {
        this.unselectedReason = unselectedReason;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public Long getDenomination() {
        return denomination;
    }

    public void setDenomination(Long denomination) {
        this.denomination = denomination;
    }

    /**
     * The rate is kept as a string, so callers parse it themselves, in whatever format the
     * producer writes.
     */
    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public String getPromotionBenefitType() {
        return promotionBenefitType;
    }

    public void setPromotionBenefitType(String promotionBenefitType) {
        this.promotionBenefitType = promotionBenefitType;
    }

    /**
     * The condition type and condition value are read together: the type tells how the value
     * string is to be interpreted.
     */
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
     * Coverage describes which items the promotion may apply to, while itemList holds the items it
     * actually hit.
     */
    public String getItemCoverage() {
        return itemCoverage;
    }

    public void setItemCoverage(String itemCoverage) {
        this.itemCoverage = itemCoverage;
    }

    /**
     * Keeps the third-party promotion's own id next to promotionId, so the promotion can be traced
     * on both sides.
     */
    public String getOutPromotionId() {
        return outPromotionId;
    }

    public void setOutPromotionId(String outPromotionId) {
        this.outPromotionId = outPromotionId;
    }

    /**
     * Named after the field, so tools that map by JavaBeans property names see a property called
     * beOverlay; being boxed, null means stacking was not stated.
     */
    public Boolean getBeOverlay() {
        return beOverlay;
    }

    public void setBeOverlay(Boolean beOverlay) {
        this.beOverlay = beOverlay;
    }
}
