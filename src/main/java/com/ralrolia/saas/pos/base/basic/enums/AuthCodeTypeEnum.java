package com.ralrolia.saas.pos.base.basic.enums;

/**
 * Has no code field, so name() is the only identifier.
 */
public enum AuthCodeTypeEnum {
    // 功能权限
    FUNCTION,

    // 菜品权限
    DISH_SCOPE,

    // 总优惠锁定
    TOTAL_DISCOUNT_LIMIT,

    // 单品减免锁定
    SINGLE_DISCOUNT_LIMIT
}
