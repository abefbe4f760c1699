/*
 * Binding states whose codes differ from their constant names: BOUND has code "BIND" and UNBOUND
 * has "UNBIND", so valueOf cannot parse the codes.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.deposit;

/**
 * 订金券绑定状态
 */
public enum DepositEticketBindStatus {
    BOUND("BIND", "已绑定"),
    UNBOUND("UNBIND", "未绑定");

    private final String code;

    private final String desc;

    DepositEticketBindStatus(String code, String desc) {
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
