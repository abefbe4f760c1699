/*
 * Holds two codes telling whether a backup child dish belongs to an optional group (GROUP) or a
 * fixed one (DISH), plus a membership check on those codes.
 */
package com.ralrolia.saas.pos.goods.common.enums;

/**
 * 固定或者可选分组备选子菜的类型
 */
public enum ComboBackUpDishTypeEnum {
    GROUP("GROUP", "可选分组备选子菜"),
    DISH("DISH", "固定分组备选子菜"),
    ;

    private final String code;

    private final String desc;

    ComboBackUpDishTypeEnum(String code, String desc) {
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
     * Matches the exact code string, case-sensitively, so "group" or null returns false.
     */
    public static boolean contains(String type){
        for (ComboBackUpDishTypeEnum value : ComboBackUpDishTypeEnum.values()) {
            if(value.code.equals(type)){
                return true;
            }
        }
        return false;
    }
}
