/*
 * Single grant-order type constant pairing a string code with a Chinese label.
 */
package com.ralrolia.saas.pos.base.basic.enums;

public enum GrantOrderTypeEnum {

    TEMPORARY("TEMPORARY", "临时授权");

    /**
     * The code equals the constant name, so valueOf(code) resolves it.
     */
    private final String code;
    private final String desc;

    GrantOrderTypeEnum(String code, String desc) {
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
