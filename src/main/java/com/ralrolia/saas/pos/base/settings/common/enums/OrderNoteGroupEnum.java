/*
 * Splits order notes into two groups, memos and reasons, with getByCode turning a stored code back
 * into a group.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum OrderNoteGroupEnum {
    MEMO("MEMO", "订单备注"),
    REASON("REASON", "订单理由"),
    ;

    private final String code;
    private final String desc;

    private OrderNoteGroupEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String code() {
        return this.code;
    }

    public String desc() {
        return this.desc;
    }

    /**
     * Exact, case-sensitive match on code(); a null argument compares false against every constant
     * and yields null, as does any unknown code.
     */
    public static OrderNoteGroupEnum getByCode(String code) {
        OrderNoteGroupEnum[] enums = OrderNoteGroupEnum.values();
        for (OrderNoteGroupEnum element : enums) {
            if (element.code().equals(code)) {
                return element;
            }
        }
        return null;
    }
}
