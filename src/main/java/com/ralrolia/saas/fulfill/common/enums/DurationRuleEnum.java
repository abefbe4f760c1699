/*
 * Enumerates duration rules, either average dish time or busy level, as pairs of a code and a
 * description.
 */
package com.ralrolia.saas.fulfill.common.enums;

/**
 * 时长规则
 */
@SuppressWarnings("ALL")
public enum DurationRuleEnum {
    DISH_AVERAGE("DISH_AVERAGE", "菜品平均制作时"),
    BUSY_LEVEL("BUSY_LEVEL", "繁忙程度"),

    ;

    private final String code;

    private final String desc;

    DurationRuleEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Applies equals to each constant's code, so null or unknown input returns null rather than
     * throwing.
     */
    public static DurationRuleEnum getByCode(String code) {
        for (DurationRuleEnum value : values()) {
            if (value.code.equals(code)) {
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
}
