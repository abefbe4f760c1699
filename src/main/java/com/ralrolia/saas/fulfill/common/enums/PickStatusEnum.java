/*
 * Lists pickup states in the order cooking, waiting for pickup, picked up, each with a string code
 * and a Chinese description.
 */
package com.ralrolia.saas.fulfill.common.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum PickStatusEnum {
    COOKING("COOKING","制作中"),
    PICKING("PICKING","待取餐"),
    PICKED("PICKED","已取餐")
    ;

    private final String code;
    private final String desc;

    PickStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Compares codes through StringUtil.equals instead of String.equals, and returns the first
     * constant in declaration order that matches, or null when none does.
     */
    public static PickStatusEnum getByCode(String code) {
        for (PickStatusEnum value : PickStatusEnum.values()) {
            if (StringUtil.equals(value.getCode(), code)) {
                return value;
            }
        }
        return null;
    }

}
