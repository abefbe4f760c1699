/*
 * Names the data modules that take part in dish sync, each with a code, a numeric priority from 0
 * to 10 and a description.
 */
package com.ralrolia.saas.pos.goods.common.enums;

public enum DishSyncModuleNameEnum {
    COOKBOOK("COOKBOOK",0, "菜单"),
    COOKBOOK_CATEGORY("COOKBOOK_CATEGORY",1, "菜单分类"),
    COOKBOOK_DISH("COOKBOOK_DISH", 2, "菜单菜品"),
    DISH_CATEGORY("DISH_CATEGORY", 3, "后台分类"),
    /**
     * For this, the next two and both supply-chain modules the code differs from the constant
     * name, so matching stored codes must use getCode, not name().
     */
    DISH_DICT_GROUP("DICT_GROUP", 4, "字典分组"),
    DISH_DICT_DETAIL("DICT_DETAIL", 5, "字典明细"),
    DISH_UNIT("UNIT", 6, "单位"),
    PLATFORM_GOODS("PLATFORM_GOODS", 7, "平台商品"),
    MUTUAL_EXCLUSION("MUTUAL_EXCLUSION", 8, "互斥规则"),

    SUPPLY_DISH_CONFIG("DISH_CONFIG_FORMULA", 9, "供应链菜品配置"),
    SUPPLY_DISH_STOCK_FLOW("FLOW_FORMULA", 10, "供应链菜品库存流水"),
    ;

    private final String code;
    /**
     * Each constant has a distinct priority that follows declaration order; no ordering is applied
     * inside this enum.
     */
    private final int priority;
    private final String desc;

    DishSyncModuleNameEnum(String code, int priority, String desc) {
        this.code = code;
        this.priority = priority;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public int getPriority() {
        return priority;
    }
}
