/*
 * Order scenes in which a promotion may be used: dine-in, takeout, and reservation or self-pickup.
 * Each has a code equal to its name and a Chinese description, and the enum offers no lookup by
 * code.
 */
package com.ralrolia.saas.pos.hall.cart.enums.promo;

public enum UseConditionEnum {
    DINE_IN("DINE_IN","堂食"),
    TAKE_OUT("TAKE_OUT","外卖"),
    SELF_PICK("SELF_PICK","预定/自提");
    private String code;
    private String desc;
    public String getDesc() {
        return desc;
    }

    UseConditionEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }
}
