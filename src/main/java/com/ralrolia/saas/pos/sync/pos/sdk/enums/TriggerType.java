/*
 * Ways a trigger can arise, each with a type string equal to its constant name and a Chinese
 * label.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.enums;

public enum TriggerType {
    /**
     * 调用取数据回调的一个方式：轮询
     */
    POLLING("POLLING", "轮询方式"),

    /**
     * 调用取数据回调的一个方式：实时消息
     */
    REAL_TIME("REAL_TIME", "实时消息"),

    MANUAL("MANUAL", "手动方式"),

    /**
     * Catch-all for a trigger that matches none of the named ways.
     */
    OTHER("OTHER", "其他未知方式"),
    ;

    private String type;
    private String desc;

    TriggerType(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
