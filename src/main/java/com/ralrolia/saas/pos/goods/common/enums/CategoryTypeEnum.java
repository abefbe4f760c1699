/*
 * Enumerates category kinds such as side-dish groups, back-end dish categories, packing boxes,
 * buffet, banquet and temporary categories; each code equals its constant name.
 */
package com.ralrolia.saas.pos.goods.common.enums;

public enum CategoryTypeEnum {
    SIDE_DISH_GROUP("SIDE_DISH_GROUP", "加料分组"),
    DISH("DISH", "后端分类"),
    PACKING_BOX("PACKING_BOX", "餐盒分组"),
    BUFFET("BUFFET", "自助餐餐标分类"),
    BANQUET("BANQUET", "宴会分类"),
    TEMPORARY("TEMPORARY", "临时菜品分类"),
    ;

    private final String code;

    private final String desc;

    CategoryTypeEnum(String code, String desc) {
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
