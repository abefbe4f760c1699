/*
 * Holds one action code, and code() returns the same string as the constant's name.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.enums;

public enum SunfireActionEnum {

    SAAS_DATA_LINK_MONITOR("SAAS_DATA_LINK_MONITOR"),
    ;

    private String code;

    SunfireActionEnum(String code) {
        this.code = code;
    }

    public String code() {
        return this.code;
    }
}
