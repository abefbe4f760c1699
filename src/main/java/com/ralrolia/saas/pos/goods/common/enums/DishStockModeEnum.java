/*
 * Names the two ways a dish stock-out can be counted, per cycle or by total amount, with a lookup
 * from the stored code.
 */
package com.ralrolia.saas.pos.goods.common.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum DishStockModeEnum {
    CYCLE("CYCLE", "按周期沽清"),
    TOTAL("TOTAL", "按总量沽清");

    private final String code;
    private final String desc;

    DishStockModeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
    public static DishStockModeEnum getByCode(String code) {
        // A code that StringUtil.isBlank rejects returns null; otherwise the match is exact and
        // case-sensitive, and an unknown code also returns null.
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (DishStockModeEnum thisEnum : DishStockModeEnum.values()) {
            if (thisEnum.getCode().equals(code)) {
                return thisEnum;
            }
        }
        return null;
    }

}
