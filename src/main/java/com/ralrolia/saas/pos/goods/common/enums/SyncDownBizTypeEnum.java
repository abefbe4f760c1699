/*
 * Names the business types whose data is synchronized downstream: menus, their categories and
 * dishes, back-office dish categories, units and platform goods. Each type has a code matching its
 * constant name.
 */
package com.ralrolia.saas.pos.goods.common.enums;

/**
 * 下行商品同步业务类型
 *
 */
public enum SyncDownBizTypeEnum {

    COOKBOOK("COOKBOOK", "菜单"),
    COOKBOOK_CATEGORY("COOKBOOK_CATEGORY", "菜单分类"),
    COOKBOOK_DISH("COOKBOOK_DISH", "菜单菜"),
    DISH_CATEGORY("DISH_CATEGORY", "菜品后台分类"),
    UNIT("UNIT", "单位"),
    GOODS("GOODS", "平台商品"),

    ;

    private final String code;

    private final String desc;

    SyncDownBizTypeEnum(String code, String desc) {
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
