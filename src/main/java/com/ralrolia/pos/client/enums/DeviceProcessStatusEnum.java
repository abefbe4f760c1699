/*
 * Two processing states, each with a lowercase description.
 */
package com.ralrolia.pos.client.enums;

public enum DeviceProcessStatusEnum {
    PROCESSING("processing"),
    PROCESSED("processed"),
    ;
    /**
     * Matches the constant name, not desc, so "PROCESSING" works while "processing" and null both
     * return null.
     */
    public static DeviceProcessStatusEnum getByName(String name) {
        for (DeviceProcessStatusEnum sourceEnum : DeviceProcessStatusEnum.values()) {
            if (sourceEnum.name().equals(name)) {
                return sourceEnum;
            }
        }
        return null;
    }

    private final String desc;
    private DeviceProcessStatusEnum(String desc) {
        this.desc = desc;
    }
    public String getDesc() {
        return desc;
    }
}
