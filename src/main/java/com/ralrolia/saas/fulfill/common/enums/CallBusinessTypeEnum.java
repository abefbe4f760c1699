/*
 * Enumerates the kinds of call, each with an immutable code and description and a reverse lookup
 * by code.
 */
package com.ralrolia.saas.fulfill.common.enums;

public enum CallBusinessTypeEnum {
    ORDER_CALL("ORDER_CALL", "订单叫号"),
    ITEM_CALL("ITEM_CALL", "菜品叫号"),
    CUSTOM_CALL("CUSTOM_CALL", "自定义"),
    SCAN_CODE_CALL("SCAN_CODE_CALL", "扫码叫号"),;

    private final String code;

    private final String desc;

    CallBusinessTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Calls equals on each constant's own code, so a null argument fails every comparison and
     * returns null instead of throwing.
     */
    public static CallBusinessTypeEnum getByCode(String code) {
        for (CallBusinessTypeEnum value : values()) {
            if (value.code.equals(code)) {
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
