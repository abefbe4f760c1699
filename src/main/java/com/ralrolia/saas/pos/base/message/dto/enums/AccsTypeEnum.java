/*
 * Defines four message categories, each with a lookup string and a description; getByValue
 * resolves a received string back to its category.
 */
package com.ralrolia.saas.pos.base.message.dto.enums;

public enum AccsTypeEnum {

    SYNC("SYNC", "数据同步"),
    SYSTEM("SYSTEM", "系统消息,例如:外卖接单通知"),
    NOTIFY("NOTIFY", "通知"),
    ACTION("ACTION", "动作消息");

    private final String name;
    private final String desc;

    AccsTypeEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    /**
     * Matching is exact and case-sensitive against the stored string, so "SYNC" returns SYNC,
     * while "sync", null or "" return null.
     */
    public static AccsTypeEnum getByValue(String value) {
        if (value == null || value.length() == 0) return null;
        for (AccsTypeEnum enumValue : values()) {
            if (enumValue.name.equals(value)) return enumValue;
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
