/*
 * Lists an item's serving-hold states: none, waiting to be called, and called up. Each has a
 * stored code and a label, and getByCode looks them up by code.
 */
package com.ralrolia.saas.pos.kds.dto.enums;

public enum ServingStatusEnum {

    NONE("NONE", "无"),
    /**
     * PAUSE is stored under the code WAITING_CALL, so lookups must use that code and not the
     * constant name.
     */
    PAUSE("WAITING_CALL", "等叫|叫起"),
    RESUME("RESUME", "起菜");

    private final String code;
    private final String desc;

    ServingStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * The match is case-sensitive, and an unknown or null code returns null.
     */
    public static ServingStatusEnum getByCode(String code) {
        for (ServingStatusEnum value : values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }

        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

}
