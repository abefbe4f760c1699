/*
 * Enumerates the sources of a change to a call record, with two lookups: one by the code field and
 * one by the constant name.
 */
package com.ralrolia.saas.fulfill.common.enums;

import org.apache.commons.lang3.StringUtils;

public enum FulfillCallChangeTypeEnum {
    TOW_SCAN("TOW_SCAN", "二代码业务"),
    POS("POS","POS端操作"),
    PUSH("PUSH","push业务变更"),
    ;

    private final String code;

    private final String desc;

    FulfillCallChangeTypeEnum(String code, String desc) {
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
     * Null or empty input returns null at once through StringUtils.isEmpty; otherwise the first
     * constant whose code equals the input is returned, and null if none matches.
     */
    public static FulfillCallChangeTypeEnum getByCode(String code) {
        if (StringUtils.isEmpty(code)) {
            return null;
        }
        for (FulfillCallChangeTypeEnum item : FulfillCallChangeTypeEnum.values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }

        return null;
    }


    /**
     * Matches against name() instead of the code field; for these constants both spell the same,
     * so getByName("POS") and getByCode("POS") return the same constant.
     */
    public static FulfillCallChangeTypeEnum getByName(String name) {
        if (StringUtils.isEmpty(name)) {
            return null;
        }
        for (FulfillCallChangeTypeEnum item : FulfillCallChangeTypeEnum.values()) {
            if (item.name().equals(name)) {
                return item;
            }
        }

        return null;
    }
}
