/*
 * Classifies what a coupon's applicable dishes are selected by, a meal standard, individual dishes
 * or a dish category, as string codes with Chinese labels via BaseEnum<String>, and names DISH as
 * the default type.
 */
package com.ralrolia.saas.business.model.common.enums.coupon;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 代金券适用菜品类型枚举
 *
 */
public enum CouponDishTypeEnum implements BaseEnum<String> {

    /**
     * 餐标
     */
    SIGN("SIGN", "餐标"),

    /**
     * 菜品
     */
    DISH("DISH", "菜品"),

    /**
     * 菜品分类
     */
    DISH_CATEGORY("DISH_CATEGORY", "菜品分类");

    private String code;
    private String desc;

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    public static CouponDishTypeEnum getByCode(String code) {
        for (CouponDishTypeEnum it : CouponDishTypeEnum.values()) {
            if (it.code.equals(code)) {
                return it;
            }
        }
        return null;
    }

    /**
     * Returns DISH, not the first declared constant SIGN, and is independent of getByCode, which
     * returns null for unknown codes.
     */
    public static CouponDishTypeEnum getDefault(){
        return DISH;
    }

    CouponDishTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

}
