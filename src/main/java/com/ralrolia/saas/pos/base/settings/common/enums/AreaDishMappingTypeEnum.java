/*
 * Two area-to-dish mapping targets, a dish category or a single dish. Each carries a code equal to
 * its constant name and a description, and getByCode turns a code back into its constant.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

public enum AreaDishMappingTypeEnum {

    DISH_CATEGORY("DISH_CATEGORY", "菜品分类"),
    DISH("DISH", "菜品"),
    ;

    AreaDishMappingTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private String code;

    private String desc;

    /**
     * ObjectUtil.isNull is checked first, so a flagged input returns null before any equals call.
     * The match is exact and case-sensitive, so "dish" or any unknown code also returns null.
     */
    public static AreaDishMappingTypeEnum getByCode(String code) {
        if (ObjectUtil.isNull(code)) {
            return null;
        }
        for (AreaDishMappingTypeEnum value : AreaDishMappingTypeEnum.values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }
}
