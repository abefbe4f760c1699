/*
 * Three print targets: front-of-house receipts, kitchen tickets and labels, each holding a fixed
 * Chinese label that getDesc returns unchanged.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums;

/**
 * 打印方向: front-of-house receipts, kitchen tickets and labels.
 */
public enum ReceiptPurposeEnum {
    LOBBY("前厅"),
    KITCHEN("后厨"),
    LABEL("标签"),
    ;
    private final String desc;

    ReceiptPurposeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
