/*
 * Two sync-down business types, each a string code paired with a Chinese label.
 */
package com.ralrolia.saas.pos.base.capability.enums;

public enum SyncDownBizTypeEnum {

    COMMON("COMMON", "通用"),
    CAN_YIN("CAN_YIN", "餐饮");

    /**
     * Codes match the constant names, so Enum.valueOf(code) returns the matching constant.
     */
    private final String code;
    private final String desc;

    SyncDownBizTypeEnum(String code, String desc) {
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
