/*
 * Describes how a coupon's dish scope is composed: all dishes, only the listed ones, or all except
 * the listed ones, each as a string code and Chinese label via BaseEnum<String>.
 */
package com.ralrolia.saas.business.model.common.enums.coupon;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 代金券构成方式枚举
 *
 */
public enum DishMappingTypeEnum implements BaseEnum<String> {

    /**
     * 全部
     */
    ALL("ALL", "全部"),

    /**
     * 部分可用
     */
    INCLUDE("INCLUDE", "部分可用"),

    /**
     * 部分不可用
     */
    EXCLUDE("EXCLUDE", "部分不可用");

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

    /**
     * Exact, case-sensitive lookup; an unknown or null code returns null.
     */
    public static DishMappingTypeEnum getByCode(String code) {
        for (DishMappingTypeEnum it : DishMappingTypeEnum.values()) {
            if (it.code.equals(code)) {
                return it;
            }
        }
        return null;
    }

    DishMappingTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

}
