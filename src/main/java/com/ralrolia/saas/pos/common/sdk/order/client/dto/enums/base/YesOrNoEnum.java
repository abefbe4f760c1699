/*
 * Yes/no flag whose codes are "Y" and "N".
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base;

/**
 * 是/否标识
 */
public enum YesOrNoEnum {
    Y("Y", "是"),
    N("N", "否");

    private final String code;

    private final String desc;

    YesOrNoEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static boolean isTrue(String value) {
        // Calling equals on the constant's code makes null input return false; matching is
        // case-sensitive, so "y" and any other value except "Y" are false.
        return Y.getCode().equals(value);
    }
}
