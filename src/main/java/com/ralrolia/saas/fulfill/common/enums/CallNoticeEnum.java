/*
 * Enumerates call notice targets with fixed codes and descriptions; unlike its sibling enums, it
 * offers no lookup by code.
 */
package com.ralrolia.saas.fulfill.common.enums;

public enum CallNoticeEnum {
    POS("POS", "POS"),
    K_MOBILE("K_MOBILE", "掌上客如云"),
    TV("TV", "TV端"),
    FULFILL_CALL("FULFILL_CALL", "履约通知"),
    ;

    private final String code;

    private final String desc;

    CallNoticeEnum(String code, String desc) {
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
