/*
 * Scope codes ALL and CASH for change erasing, resolved from a string by of().
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

/**
 * @Description:抹零-使用范围
 */
public enum EraseZeroUseScopeEnum {
    ALL("ALL", "四舍五入"),
    CASH("CASH", "实款实收");

    private String code;
    private String desc;

    /**
     * Returns the constant whose code equals the argument under ObjectUtil.equals, or null
     * otherwise; codes equal constant names, so "CASH" gives CASH.
     */
    public static EraseZeroUseScopeEnum of(String code) {
        for (EraseZeroUseScopeEnum value : values()) {
            if (ObjectUtil.equals(code,value.code)) {
                return value;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    EraseZeroUseScopeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
