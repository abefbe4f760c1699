/*
 * Represents a Y/N flag as stored strings and converts between those strings, booleans and
 * constants.
 */
package com.ralrolia.saas.kds.prod.common.enums;

import org.apache.commons.lang3.StringUtils;

public enum YesOrNoEnum {

    Y("Y", "是"),

    N("N", "否");

    private String code;

    private String desc;

    YesOrNoEnum(String code, String desc) {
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
     * isTrue and isFalse both match exactly, so a value such as "y", null or "X" is neither true
     * nor false.
     */
    public static boolean isTrue(String value) {
        return YesOrNoEnum.Y.getCode().equals(value);
    }

    public static boolean isFalse(String value) {
        return YesOrNoEnum.N.getCode().equals(value);
    }

    /**
     * A null Boolean maps to N, so an absent flag is treated as no.
     */
    public static YesOrNoEnum toEnum(Boolean value) {
        if (value == null) {
            return YesOrNoEnum.N;
        }
        if (value) {
            return YesOrNoEnum.Y;
        } else {
            return YesOrNoEnum.N;
        }
    }

    public static YesOrNoEnum getByCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        for (YesOrNoEnum thisEnum : YesOrNoEnum.values()) {
            // The blank check above guarantees that code is non-null here, which is why equals can
            // be called on it.
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }
        return null;
    }
}
