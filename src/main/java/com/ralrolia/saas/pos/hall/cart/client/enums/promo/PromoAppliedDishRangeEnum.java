/*
 * Lists the product ranges a promotion can apply to (the current item, some items or all items),
 * and getByCode maps a range code back to its constant.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums.promo;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 促销适用商品选择范围Enum
 */
public enum PromoAppliedDishRangeEnum {

    CURRENT("CURRENT", "当前商品"),
    PART("PART", "部分商品"),
    ALL("ALL", "全部商品"),
    ;

    /**
     * Both fields are final and set once by the constructor, so a constant's code and description
     * never change.
     */
    private final String code;
    private final String desc;

    /**
     * Returns the first constant whose code matches through StringUtil.equals, so "PART" gives
     * PART, while "NONE" or a blank code gives null.
     */
    public static PromoAppliedDishRangeEnum getByCode(String rangeCode) {
        if(StringUtil.isBlank(rangeCode)) {
            return null;
        }
        for(PromoAppliedDishRangeEnum rangeEnum : PromoAppliedDishRangeEnum.values()) {
            if(StringUtil.equals(rangeEnum.getCode(), rangeCode)) {
                return rangeEnum;
            }
        }
        return null;
    }
    PromoAppliedDishRangeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
