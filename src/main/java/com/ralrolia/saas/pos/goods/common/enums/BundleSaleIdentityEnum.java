/*
 * Holds one constant, MAIN_DISH; its code string equals the constant name, and getCode gives the
 * value to compare, with getDesc the Chinese label.
 */
package com.ralrolia.saas.pos.goods.common.enums;

/**
 * Code of the bundle-sale identity of a dish (CookbookDishBaseDTO.versatileMainDish compares against it).
 */
public enum BundleSaleIdentityEnum {
    MAIN_DISH("MAIN_DISH", "主菜"),
    ;

    private final String code;
    private final String desc;

    BundleSaleIdentityEnum(String code, String desc) {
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
