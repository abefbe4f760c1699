/*
 * Rounding modes used when dropping small change from an amount. Each carries a string code, a
 * decimal-place count and a label, and of(code) resolves a stored code.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

/**
 * @Description: 抹零-取整模式
 */
public enum EraseZeroRoundingModeEnum {
    HALF_UP("HALF_UP", 2, "四舍五入"),
    NONE("NONE", 2, "实款实收"),
    DOWN_HALF_DIME("DOWN_HALF_DIME", 1, "向下抹零-五角"),
    DOWN_DIME("DOWN_DIME", 0, "直接抹去角"),
    DOWN_CENT("DOWN_CENT", 1, "直接抹去分"),
    HALF_UP_DIME("HALF_UP_DIME", 0, "四舍五入-角位"),
    HALF_UP_CENT("HALF_UP_CENT", 1, "四舍五入-分位");
    private String code;
    /**
     * Value returned by getDecimalPlace, and several modes share it: 2 for HALF_UP and NONE, 1 for
     * DOWN_HALF_DIME, DOWN_CENT and HALF_UP_CENT, and 0 for DOWN_DIME and HALF_UP_DIME.
     */
    private Integer decimalPlace;
    private String desc;

    /**
     * Compares against every constant with ObjectUtil.equals and returns null when no code
     * matches; e.g. "DOWN_DIME" gives DOWN_DIME, while "down_dime" gives null.
     */
    public static EraseZeroRoundingModeEnum of(String code) {
        for (EraseZeroRoundingModeEnum value : values()) {
            if (ObjectUtil.equals(code,value.code)) {
                return value;
            }
        }
        return null;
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

    EraseZeroRoundingModeEnum(String code, Integer decimalPlace, String desc) {
        this.code = code;
        this.decimalPlace = decimalPlace;
        this.desc = desc;
    }
}
