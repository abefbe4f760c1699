/*
 * Dimensions a dish binding can use: SPU, SKU or category. getByCode resolves a stored code,
 * returning null or a caller-given default when the code is blank or unknown. contains only checks
 * the code and does not resolve it.
 */
package com.ralrolia.saas.kds.prod.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 默认的绑定维度，支持SKU、SPU和大类
 */
public enum DishDimensionEnum {

    SPU("SPU", "SPU维度"),
    SKU("SKU", "SKU维度"),
    CATEGORY("CATEGORY", "菜品分类维度"),
    ;

    private final String code;

    private final String desc;

    DishDimensionEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Matching is exact and case-sensitive: e.g. "sku" gives null while "SKU" gives SKU.
     */
    public static DishDimensionEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (DishDimensionEnum thisEnum : values()) {
            if (thisEnum.getCode().equals(code)) {
                return thisEnum;
            }
        }
        return null;
    }

    /**
     * The default applies to a blank or unknown code, e.g. ("", SPU) gives SPU.
     */
    public static DishDimensionEnum getByCode(String code, DishDimensionEnum defaultDimension) {
        if (StringUtil.isBlank(code)) {
            return defaultDimension;
        }
        for (DishDimensionEnum thisEnum : values()) {
            if (thisEnum.getCode().equals(code)) {
                return thisEnum;
            }
        }
        return defaultDimension;
    }

    /**
     * There is no blank check here, unlike getByCode. contains(null) returns false because
     * value.code.equals(null) is false for every constant.
     */
    public static boolean contains(String type) {
        for (DishDimensionEnum value : values()) {
            if (value.code.equals(type)) {
                return true;
            }
        }
        return false;
    }

}
