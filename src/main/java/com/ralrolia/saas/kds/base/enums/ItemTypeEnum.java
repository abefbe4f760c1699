/*
 * Names the item types by the code strings the POS uses, each with a description.
 */
package com.ralrolia.saas.kds.base.enums;

/**
 * 菜品类型, as the POS sends it in the order item.
 */
public enum ItemTypeEnum {
    SINGLE("SINGLE", "单品"),
    COMBO("COMBO", "套餐"),
    COMBO_DISH("COMBO_DISH", "套餐子菜"),
    /**
     * This code differs from the constant name, so match incoming values with getCode, not with
     * name() or valueOf.
     */
    MEAL_VOUCHER("BUFFET_MEAL_VOUCHER", "自助餐餐标");

    private final String code;
    private final String desc;

    ItemTypeEnum(String code, String desc) {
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
