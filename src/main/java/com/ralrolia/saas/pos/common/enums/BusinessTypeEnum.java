/*
 * Business-type constants pairing a code string with a display description; the only constant's
 * code matches its enum name, and no lookup by code exists.
 */
package com.ralrolia.saas.pos.common.enums;

/**
 * 门店业态
 */
public enum BusinessTypeEnum {
    TEA_DRINK("TEA_DRINK", "茶饮点单");

    private final String code;
    private final String desc;

    BusinessTypeEnum(String code, String desc) {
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
