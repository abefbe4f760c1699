/*
 * Handover mode type with a single light-handover constant, code plus Chinese label.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum HandoverModeTypeEnum {

    LIGHT_HANDOVER("LIGHT_HANDOVER", "轻量交接");

    /**
     * The code repeats the constant name, so valueOf(code) resolves it.
     */
    private final String code;
    private final String desc;

    HandoverModeTypeEnum(String code, String desc) {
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
