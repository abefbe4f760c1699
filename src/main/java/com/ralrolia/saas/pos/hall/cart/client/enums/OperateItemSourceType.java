/*
 * Enum with one constant whose code string matches its name. Each constant carries a code and a
 * Chinese description, both fixed at construction.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums;

/**
 * 操作商品来源
 */
public enum OperateItemSourceType {
    ALL("ALL", "全部");

    private final String code;

    private final String desc;

    OperateItemSourceType(String code, String desc) {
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
