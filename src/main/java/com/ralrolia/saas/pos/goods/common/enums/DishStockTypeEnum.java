/*
 * Names the kinds of dish stock-out (long-term, by cooking method, or none), with a lookup from a
 * stored code.
 */
package com.ralrolia.saas.pos.goods.common.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum DishStockTypeEnum {
    FIXED("FIXED", "长期沽清"),
    COOKING_METHOD("COOKING_METHOD", "做法沽清"),
    NONE("NONE", "不沽清");

    private final String code;
    private final String desc;

    DishStockTypeEnum(String code, String desc) {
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
     * Returns null for blank or unknown codes, never NONE, so a missing value stays distinct from
     * an explicit NONE; the match is exact and case-sensitive.
     */
    public static DishStockTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (DishStockTypeEnum thisEnum : DishStockTypeEnum.values()) {
            if (thisEnum.getCode().equals(code)) {
                return thisEnum;
            }
        }
        return null;
    }

}
