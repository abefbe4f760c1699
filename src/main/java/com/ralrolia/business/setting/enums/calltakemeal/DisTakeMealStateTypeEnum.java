/*
 * Lists two take-meal state display choices, each pairing a string code with a description, and
 * maps a code back to its constant.
 */
package com.ralrolia.business.setting.enums.calltakemeal;

public enum DisTakeMealStateTypeEnum {

    /**
     * 取餐信息显示
     */
    STATE("state", "仅显示取餐状态"),
    STATE_AND_RATE("stateAndRate", "显示取餐状态和取餐进度");

    private final String code;

    private final String desc;

    DisTakeMealStateTypeEnum(String code, String desc) {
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
     * Case-sensitive linear scan, so 'STATE' or null matches nothing and returns null.
     */
    public static DisTakeMealStateTypeEnum getByCode(String code) {
        for (DisTakeMealStateTypeEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

}
