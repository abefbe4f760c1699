/*
 * Lists the kinds of child line a promotion can bind to beneath an item: item packaging fee, added
 * toppings, combo sub-dishes and cooking methods.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 子项绑定类型枚举值
 */
public enum PromoChildBindTypeEnum {

    ITEM_PACKAGE("ITEM_PACKAGE","商品餐盒费"),

    ADD_SPICE("ADD_SPICE","加料"),

    COMBO_CHILD("COMBO_CHILD","套餐子菜"),

    COOK_METHOD("COOK_METHOD","做法"),

    ;
    private String code;
    private String desc;

    PromoChildBindTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Uses a case-sensitive scan of the four constants; blank or unknown codes return null.
     */
    public static PromoChildBindTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (PromoChildBindTypeEnum thisEnum : PromoChildBindTypeEnum.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }
        return null;
    }
}
