/*
 * Defines two camelCase key strings for fast-order flags about must-order dishes and resolves a
 * key string back to its constant.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum CartExtKeyEnum {

    FAST_FOOD_CAN_SELECT_OPTIONAL_MUST_DISH_FLAG("fastFoodCanSelectOptionalMustDishFlag", "快速点单是否可以选择可选必点菜标识"),
    FAST_FOOD_NEED_ADD_FIXED_MUST_DISH_FLAG("fastFoodNeedAddFixedMustDishFlag", "快速点单是否需要添加固定必点菜标识");


    private String key;
    private String desc;

    CartExtKeyEnum(String key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }


    /**
     * Matches with String.equals on the given key, so the match is exact:
     * "fastFoodNeedAddFixedMustDishFlag" resolves, while the upper-case constant name does not;
     * blank or unknown keys give null.
     */
    public static CartExtKeyEnum getByKey(String key) {
        if (StringUtil.isBlank(key)) {
            return null;
        }
        for (CartExtKeyEnum thisEnum : CartExtKeyEnum.values()) {
            if (key.equals(thisEnum.getKey())) {
                return thisEnum;
            }
        }
        return null;
    }

}
