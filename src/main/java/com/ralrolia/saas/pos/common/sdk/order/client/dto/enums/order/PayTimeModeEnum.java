/*
 * Payment timing modes; the single constant AFTER_PAY has code "AFTER_PAY" and a description
 * string, with no lookup by code.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

/**
 * 支付时机模式
 */
public enum PayTimeModeEnum {
    AFTER_PAY("AFTER_PAY", "后付");

    private final String code;

    private final String desc;

    PayTimeModeEnum(String code, String desc) {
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
