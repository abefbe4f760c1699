/*
 * Lists the kinds of promotion that can be cancelled, each with a string code equal to its
 * constant name and a Chinese label; no lookup from code to constant is defined here.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums;

public enum CancelPromoType {
    ORDER_MANUAL_PROMO("ORDER_MANUAL_PROMO", "整单手动优惠"),
    MEMBER_PRICE("MEMBER_PRICE", "会员价"),
    MEMBER_DAY_PRICE("MEMBER_DAY_PRICE", "会员日特价"),
    PROMOTION_PROMO("PROMOTION_PROMO", "促销活动"),
    VOUCHER_PROMO("VOUCHER_PROMO", "优惠券"),
    SINGLE_GOODS_REDUCE("SINGLE_GOODS_REDUCE", "单品折让"),
    SINGLE_GOODS_DISCOUNT("SINGLE_GOODS_DISCOUNT", "单品折扣"),
    SINGLE_GOODS_ONE_PRICE("SINGLE_GOODS_ONE_PRICE", "单品赠送"),
    THIRD_PROMO("THIRD_PROMO", "三方券优惠"),
    MEMBER_CARD("MEMBER_CARD", "会员卡优惠")
    ;

    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    /**
     * Enum constants are single shared instances, so setting the code or label changes it for
     * every holder of that constant for the rest of the run.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    CancelPromoType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
