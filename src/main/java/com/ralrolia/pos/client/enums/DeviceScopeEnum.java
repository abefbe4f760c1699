/*
 * Marks a device as internal (SELF) or third-party (THIRD), with a description for each.
 */
package com.ralrolia.pos.client.enums;

public enum DeviceScopeEnum {
    SELF("内部设备"),
    THIRD("三方设备"),
    ;

    /**
     * 找不到对应名称时默认返回 SELF
     */
    public static DeviceScopeEnum getByName(String name) {
        for (DeviceScopeEnum sourceEnum : DeviceScopeEnum.values()) {
            if (sourceEnum.name().equals(name)) {
                return sourceEnum;
            }
        }
        // Null also lands here, since equals(null) is false, so callers never get null back.
        return SELF;
    }

    private final String desc;

    private DeviceScopeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
