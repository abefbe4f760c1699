/*
 * Fixed set of grouping dimensions, each pairing a stable string code with a Chinese display
 * label.
 */
package com.ralrolia.saas.pos.base.basic.enums;

public enum DimensionEnum {

    ACCOUNT("ACCOUNT", "按账号"),
    SHOP("SHOP", "按门店"),
    SUBSTITUTE_ACCOUNT("SUBSTITUTE_ACCOUNT", "按代交班账号");

    /**
     * Each code equals its constant's name, so Enum.valueOf(code) maps a code back.
     */
    private final String code;
    private final String desc;

    DimensionEnum(String code, String desc) {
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
