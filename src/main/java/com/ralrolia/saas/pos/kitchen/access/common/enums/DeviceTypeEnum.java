/*
 * Kitchen device types known to KPOS, each with a string code equal to its constant name and a
 * description.
 */
package com.ralrolia.saas.pos.kitchen.access.common.enums;

/**
 * Type of a kitchen device registered with KPOS.
 */
public enum DeviceTypeEnum {
    KDS("KDS", "KDS厨房显示屏"),
    ;

    /**
     * Matches name(), so a code from a DeviceRequest type resolves to the same constant as
     * valueOf.
     */
    private final String code;
    private final String desc;

    DeviceTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
