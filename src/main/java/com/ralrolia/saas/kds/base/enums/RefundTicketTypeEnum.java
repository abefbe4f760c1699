/*
 * Refund ticket kinds, split by whether the dish was already passed, each carrying a code, a label
 * and a hint text; there is no lookup by code.
 */
package com.ralrolia.saas.kds.base.enums;

/**
 * 退菜打印
 */
public enum RefundTicketTypeEnum {

    /**
     * 传菜前退菜
     */
    REFUND_BEFORE_PASS("REFUND_BEFORE_PASS", "传菜前退菜", "请立即停止制作"),

    /**
     * 传菜后退菜
     */
    REFUND_AFTER_PASS("REFUND_AFTER_PASS", "传菜后退菜", "请注意回收前厅退菜"),

    ;

    private String code;


    private String desc;

    /**
     * Action text for the kitchen, such as stopping preparation for REFUND_BEFORE_PASS.
     */
    private String hint;

    RefundTicketTypeEnum(String code, String desc, String hint) {
        this.code = code;
        this.desc = desc;
        this.hint = hint;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getHint() {
        return hint;
    }
}
