/*
 * Identifies the ordering and checkout screens a setting can target, exposing only the code; each
 * code equals its constant name, so valueOf(getCode()) returns the same constant.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum  OrderPageTypeEnum {


    DINNER_ORDER("DINNER_ORDER","正餐点单页"),
    DINNER_CHECKOUT("DINNER_CHECKOUT","正餐结账页"),
    FAST_FOOD_ORDER_CHECKOUT("FAST_FOOD_ORDER_CHECKOUT","快餐点单结账页"),
    DRINK_ORDER("DRINK_ORDER","茶饮点单结账页"),
    ;

    private final String code;
    private final String desc;

    OrderPageTypeEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode(){
        return code;
    }


}
