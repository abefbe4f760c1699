/*
 * One-constant enum whose code mirrors the constant name. It also carries a Chinese description,
 * both final and set by the constructor.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums;

/**
 * 拆分商品类型
 */
public enum SplitItemTypeEnum {
    ITEM("ITEM", "商品");

    private final String code;

    private final String desc;

    SplitItemTypeEnum(String code, String desc) {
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
