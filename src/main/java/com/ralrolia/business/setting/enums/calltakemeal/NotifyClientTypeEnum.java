/*
 * Names three client types that can be notified, each with a code equal to its constant name and a
 * description, plus a reverse lookup by code.
 */
package com.ralrolia.business.setting.enums.calltakemeal;

public enum NotifyClientTypeEnum {

    POS("POS", "收银POS"),
    K_MOBILE("K_MOBILE", "掌上客如云"),
    TAKE_MEAL_SCREEN("TAKE_MEAL_SCREEN", "取餐屏");

    private final String code;

    private final String desc;

    NotifyClientTypeEnum(String code, String desc) {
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
     * Exact-match scan, so an unknown or null code yields null.
     */
    public static NotifyClientTypeEnum getByCode(String code) {
        for (NotifyClientTypeEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

}
