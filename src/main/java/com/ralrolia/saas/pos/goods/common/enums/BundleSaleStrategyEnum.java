/*
 * Holds one constant, VERSATILE_DISH_SALE_STRATEGY, whose code string equals its name; getCode and
 * getDesc expose the code and Chinese label, and nothing here maps codes back.
 */
package com.ralrolia.saas.pos.goods.common.enums;

/**
 * Code of the bundle-sale strategy of a dish (CookbookDishBaseDTO.versatileMainDish compares against it).
 */
public enum BundleSaleStrategyEnum {
    VERSATILE_DISH_SALE_STRATEGY("VERSATILE_DISH_SALE_STRATEGY", "万能菜售卖策略"),
    ;

    private final String code;
    private final String desc;

    BundleSaleStrategyEnum(String code, String desc) {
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
