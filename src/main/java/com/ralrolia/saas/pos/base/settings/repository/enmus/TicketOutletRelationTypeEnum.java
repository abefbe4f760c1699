/*
 * Fixed set of object kinds a ticket outlet can be related to; each has a code equal to its
 * constant name and a Chinese description.
 */
package com.ralrolia.saas.pos.base.settings.repository.enmus;

public enum TicketOutletRelationTypeEnum {
    DISH("DISH", "菜品"),
    DISH_ELE("DISH_ELE", "饿了么菜品"),
    DISH_MEITUAN("DISH_MEITUAN","美团菜品"),
    PRACTICE("PRACTICE", "做法"),
    DISH_CATEGORY("DISH_CATEGORY", "菜品分类"),
    NO_GRADING("NO_GRADING", "不分档"),
    TABLE("TABLE", "桌台"),
    DEVICE("DEVICE", "收银设备"),
    TICKET("TICKET", "票据");

    private final String code;
    private final String desc;

    TicketOutletRelationTypeEnum(String code, String desc) {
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
     * Scans values in declaration order for a case-sensitive exact match; an unknown, differently
     * cased or null code returns null.
     */
    public static TicketOutletRelationTypeEnum getByCode(String code) {
        for(TicketOutletRelationTypeEnum e : values()) {
            if (e.code().equals(code)) {
                return e;
            }
        }

        return null;
    }
}
