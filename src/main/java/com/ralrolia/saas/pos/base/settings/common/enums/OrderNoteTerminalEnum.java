/*
 * Names the client terminals an order note can apply to and resolves a stored code to one of them.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum OrderNoteTerminalEnum {
    POS("POS", "On Pos"),
    KMOBILE("KMOBILE", "掌上客如云"),
    MOBILE_STORE("MOBILE_STORE", "移动门店"),
    ;

    private final String code;
    private final String desc;

    private OrderNoteTerminalEnum(String code, String desc) {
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
     * Scans the three constants in declaration order with equals; an unmatched or null code
     * returns null, so callers must handle a missing terminal.
     */
    public static OrderNoteTerminalEnum getByCode(String code) {
        OrderNoteTerminalEnum[] enums = OrderNoteTerminalEnum.values();
        for (OrderNoteTerminalEnum element : enums) {
            if (element.code().equals(code)) {
                return element;
            }
        }
        return null;
    }
}
