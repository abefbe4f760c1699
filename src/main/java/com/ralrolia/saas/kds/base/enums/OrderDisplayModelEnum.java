/*
 * The two display modes, with codes equal to their constant names; the getters only return the
 * stored values.
 */
package com.ralrolia.saas.kds.base.enums;

/**
 * 订单展示模式: one card per order, or one card per batch (加菜批次).
 */
public enum OrderDisplayModelEnum {
    ORDER("ORDER", "按订单展示"),
    BATCH("BATCH", "按批次展示");

    private final String code;
    private final String desc;

    OrderDisplayModelEnum(String code, String desc) {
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
