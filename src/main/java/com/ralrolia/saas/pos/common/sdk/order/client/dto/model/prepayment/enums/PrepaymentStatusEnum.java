/*
 * Single-constant enum whose integer code 1 is the value OrderPrepaymentDTO.enable uses for a
 * valid prepayment; getCode exposes it and getDesc its label.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.prepayment.enums;

/**
 * 预付款状态
 */
public enum PrepaymentStatusEnum {
    VALIDATE(1, "有效");

    private final int code;

    private final String desc;

    PrepaymentStatusEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
