/*
 * Lists the two ways incoming orders can be accepted, automatic or manual, and maps a stored code
 * string back to a constant.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum OrderAcceptModeEnum {
    AUTO_ACCEPT("AUTO_ACCEPT", "自动接单"),
    MANUAL_ACCEPT("MANUAL_ACCEPT", "手动接单"),
    ;

    private final String code;
    private final String desc;

    private OrderAcceptModeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String code() {
        return this.code;
    }

    public String desc() {
        return this.desc;
    }

    /**
     * Compares each constant's code to the argument with equals, so a null or unknown code returns
     * null rather than throwing.
     */
    public static OrderAcceptModeEnum getByCode(String code) {
        for (OrderAcceptModeEnum value : OrderAcceptModeEnum.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
