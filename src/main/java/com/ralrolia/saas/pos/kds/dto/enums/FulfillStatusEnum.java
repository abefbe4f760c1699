/*
 * Lists the fulfillment states an item can carry. Each constant pairs a stored code with a Chinese
 * label, and getByCode maps a code string back to its constant.
 */
package com.ralrolia.saas.pos.kds.dto.enums;

public enum FulfillStatusEnum {

    CONFIRM("CONFIRM", "已确定"),
    REFUND("REFUND", "退货"),
    ABOLISH("ABOLISH", "作废"),
    REFUND_CONFIRM("REFUND_CONFIRM", "退货确定"),
    ABOLISH_CONFIRM("ABOLISH_CONFIRM", "作废确定");

    private final String code;
    private final String desc;

    FulfillStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans the constants in declaration order with a case-sensitive equals, so "confirm" finds
     * nothing. An unknown or null code returns null, and callers must check for it.
     */
    public static FulfillStatusEnum getByCode(String code) {
        for (FulfillStatusEnum value : values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }

}
