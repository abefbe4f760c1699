/*
 * Lists the two ways orders can be accepted, automatic or manual. Each has final code and
 * description fields, and a constant can be looked up by its code.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 外卖接单模式
 */
public enum OrderAcceptModeEnum implements BaseEnum<String> {
    /**
     * 自动接单
     */
    AUTO_ACCEPT("AUTO_ACCEPT", "自动接单"),
    /**
     * 手动接单
     */
    MANUAL_ACCEPT("MANUAL_ACCEPT", "手动接单"),
    ;

    private final String code;
    private final String desc;

    OrderAcceptModeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * No null guard is needed: each constant's code is non-null and equals(null) is false, so a
     * null or unknown code falls through to null.
     */
    public static OrderAcceptModeEnum getByCode(String code) {
        for (OrderAcceptModeEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
