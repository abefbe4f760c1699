/*
 * Defines the days of the week, each with a string code, an ordinal number from 1 for Monday to 7
 * for Sunday, and a Chinese label. It exposes both the BaseEnum accessors and bean-style getters,
 * and getByCode resolves days by string code only.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum DayOfWeekEnum implements BaseEnum<String> {

    /**
     * The value field runs from 1 on Monday to 7 on Sunday. A day number therefore equals its
     * ordinal() plus 1, for example FRIDAY has ordinal 4 and value 5.
     */
    MONDAY("MONDAY", 1, "周一"),
    TUESDAY("TUESDAY", 2, "周二"),
    WEDNESDAY("WEDNESDAY", 3, "周三"),
    THURSDAY("THURSDAY", 4, "周四"),
    FRIDAY("FRIDAY", 5, "周五"),
    SATURDAY("SATURDAY", 6, "周六"),
    SUNDAY("SUNDAY", 7, "周日");

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Matching is on the string code only, not on the numeric value. getByCode("SUNDAY") returns
     * SUNDAY, while getByCode("7") or null returns null.
     */
    public static DayOfWeekEnum getByCode(String code) {
        DayOfWeekEnum[] items = values();
        for (DayOfWeekEnum itemType : items) {
            if (itemType.code.equals(code)) {
                return itemType;
            }
        }
        return null;
    }
    private String code;
    private int value;
    private String desc;

    DayOfWeekEnum(String code, int value, String desc) {
        this.code = code;
        this.value = value;
        this.desc = desc;
    }

    /**
     * Returns the same field as code(), offered for callers that expect JavaBean-style getters.
     */
    public String getCode() {
        return code;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
