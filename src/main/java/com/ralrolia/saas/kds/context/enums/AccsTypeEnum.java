/*
 * Lists the push-message categories (sync, system, notify, action), each with a code and
 * description, and resolves a code string back to its constant.
 */
package com.ralrolia.saas.kds.context.enums;

/**
 * 推送消息类型
 */
public enum AccsTypeEnum {

    SYNC("SYNC", "数据同步"),
    SYSTEM("SYSTEM", "系统消息,例如:外卖接单通知"),
    NOTIFY("NOTIFY", "通知"),
    ACTION("ACTION", "动作消息"),

    ;


    private final String name;

    private final String desc;

    AccsTypeEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    /**
     * Exact, case-sensitive match on the code; null, empty or unknown input returns null rather
     * than throwing.
     */
    public static AccsTypeEnum getByValue(String name) {
        if (null == name || name.length() == 0) {
            return null;
        }
        for (AccsTypeEnum item : AccsTypeEnum.values()) {
            if (item.name.equals(name)) {
                return item;
            }
        }
        return null;
    }

    public String getName() {
        return this.name;
    }

    public String getDesc() {
        return desc;
    }
}
