/*
 * Lists the ways a dish's order quantity can be limited, each identified by a string code. The
 * getByCode method maps a stored code back to its constant.
 */
package com.ralrolia.saas.pos.goods.common.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum LimitOrderTypeEnum {
    UNLIMIT("UNLIMIT", "不限量"),
    SINGLE_ORDER_LIMIT("SINGLE_ORDER_LIMIT", "批次限制"),
    FULL_ORDER_LIMIT("FULL_ORDER_LIMIT", "整单限制"),
    PERSON_ORDER_LIMIT("PERSON_ORDER_LIMIT", "人头显示"),
    DESKTOP_ORDER_LIMIT("DESKTOP_ORDER_LIMIT", "桌台限点");

    private final String code;
    private final String desc;

    LimitOrderTypeEnum(String code, String desc) {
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
     * Scans the constants in order and returns the first whose code StringUtil.equals the
     * argument. For example, "FULL_ORDER_LIMIT" yields FULL_ORDER_LIMIT. A code that matches
     * nothing returns null.
     */
    public static LimitOrderTypeEnum getByCode(String code) {
        LimitOrderTypeEnum[] values = LimitOrderTypeEnum.values();
        for (LimitOrderTypeEnum value : values) {
            if (StringUtil.equals(value.getCode(), code)) {
                return value;
            }
        }
        return null;
    }
}
