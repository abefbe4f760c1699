/*
 * Two-valued outcome flag whose codes are Y and N; isSuccess compares by identity, so it is true
 * only for the Y constant.
 */
package com.ralrolia.saas.pos.component.log.enums;

/**
 * 打点状态: Y 成功 / N 失败
 */
public enum StatusEnum {
    Y("Y", "成功"),
    N("N", "失败");

    private final String code;
    private final String desc;

    StatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isSuccess() {
        return this == Y;
    }
}
