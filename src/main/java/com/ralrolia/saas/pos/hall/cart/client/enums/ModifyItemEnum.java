/*
 * Single-constant enum pairing a code string with a Chinese label. The code equals the constant's
 * name, so name() and getCode() agree.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums;

/**
 * Kind of item a quantity change applies to.
 */
public enum ModifyItemEnum {
    ITEM("ITEM", "商品"),
    ;

    private final String code;
    private final String desc;

    ModifyItemEnum(String code, String desc) {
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
