/*
 * Classifies a checked device record as invalid input, absent from the database, present and
 * current, or present but not the latest value.
 */
package com.ralrolia.pos.client.enums;

public enum DevicePresenceEnum {
    INVALID("不合法的参数"),
    NOT_EXIT("数据库中不存在"),
    UP_TO_DATE("数据库中存在且为最新值"),
    MODIFIED("数据库中存在但不是最新值")
    ;
    private String desc;
    public String getDesc() {
        return desc;
    }
    private DevicePresenceEnum(String desc) {
        this.desc = desc;
    }
}
