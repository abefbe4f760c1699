/*
 * Lists the rounding modes for an order's mantissa fee. Each constant carries a string code equal
 * to its own name, a decimal place count and a Chinese label, and getByCode turns a stored or
 * received code back into a constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.compute.enums;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

public enum MantissaFeeRoundingModeEnum {
    HALF_UP("HALF_UP", 2, "四舍五入"),
    NONE("NONE", 2, "实款实收"),
    DOWN_HALF_DIME("DOWN_HALF_DIME", 1, "向下抹零-五角"),
    DOWN_DIME("DOWN_DIME", 0, "直接抹去角"),
    DOWN_CENT("DOWN_CENT", 1, "直接抹去分"),
    HALF_UP_DIME("HALF_UP_DIME", 0, "四舍五入-角位"),
    HALF_UP_CENT("HALF_UP_CENT", 1, "四舍五入-分位"),
    ;

    private String code;
    private Integer decimalPlace;
    private String desc;

    MantissaFeeRoundingModeEnum(String code, Integer decimalPlace, String desc) {
        this.code = code;
        this.decimalPlace = decimalPlace;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public Integer getDecimalPlace() {
        return decimalPlace;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code matches. An
     * unknown code such as "UP" yields null instead of the exception valueOf would throw, so
     * callers must check for null.
     */
    public static MantissaFeeRoundingModeEnum getByCode(String code) {
        for (MantissaFeeRoundingModeEnum value : MantissaFeeRoundingModeEnum.values()) {
            if (ObjectUtil.equals(code, value.code)) {
                return value;
            }
        }
        return null;
    }
}
