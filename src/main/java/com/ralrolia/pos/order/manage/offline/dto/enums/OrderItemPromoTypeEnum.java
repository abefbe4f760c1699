/*
 * Classifies the kinds of item-level price reduction an order line can carry: merchant manual
 * discount, promotion, coupon, gift, discount and reduction. Each code equals its constant's name,
 * so valueOf resolves a code; no other lookup exists.
 */
package com.ralrolia.pos.order.manage.offline.dto.enums;

/**
 * @description 打折的种类和原因
 **/
public enum OrderItemPromoTypeEnum implements BaseEnum{

    /**
     * 商家手动折扣
     */
    MERCHANT_DISCOUNT("MERCHANT_DISCOUNT","单品商家手动折扣"),
    /**
     * 单品活动优惠
     */
    PROMOTION("PROMOTION","单品活动优惠"),
    /**
     * COUPON
     */
    COUPON("COUPON","单品coupon券优惠"),
    /**
     * 单品赠送
     */
    SINGLE_GIVE("SINGLE_GIVE","单品赠送"),
    /**
     * 单品打折
     */
    SINGLE_DISCOUNT("SINGLE_DISCOUNT","单品打折"),
    /**
     * 单品折让
     */
    SINGLE_REDUCE("SINGLE_REDUCE", "单品折让");

    private String code;
    private String desc;

    OrderItemPromoTypeEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
