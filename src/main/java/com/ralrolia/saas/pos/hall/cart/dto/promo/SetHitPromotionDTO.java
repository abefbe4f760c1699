/*
 * Pairs one aggregated activity id with its promotion type code. PromotionConsultHitPromoDTO keeps
 * a list of these, and both fields start null.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

/**
 * 正餐 -
 * 字段：pt（PromoTypeEnum）
 * 聚合活动（满减满折、满赠、第N件、套减、搭赠换购）
 * @className: SetHitPromotionDTO
 * @desc: 正餐 - 聚合活动
 **/
public class SetHitPromotionDTO {
    /**
     * 活动id
     */
    private String activityId;
    /**
     * pt:PromotionTypeEnum
     * 优惠类型
     */
    private String promoType;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    /**
     * The type is a raw code string and is not checked against any enum here.
     */
    public String getPromoType() {
        return promoType;
    }

    public void setPromoType(String promoType) {
        this.promoType = promoType;
    }
}
