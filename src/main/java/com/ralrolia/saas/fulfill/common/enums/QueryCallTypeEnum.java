/*
 * Selects which call-number list to query, either orders waiting to be called or the history of
 * called orders, with a string code and a Chinese description for each.
 */
package com.ralrolia.saas.fulfill.common.enums;

public enum QueryCallTypeEnum {

    WAIT_CALL_ORDER("WAIT_CALL_ORDER", "叫号订单"),
    CALLED_ORDER("CALLED_ORDER", "叫号历史"),

    ;

    private final String code;

    private final String desc;

    QueryCallTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns the matching constant by exact code, or null when the argument is null or matches
     * neither code.
     */
    public static QueryCallTypeEnum getByCode(String code) {
        QueryCallTypeEnum[] values = QueryCallTypeEnum.values();
        for (QueryCallTypeEnum value : values) {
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
