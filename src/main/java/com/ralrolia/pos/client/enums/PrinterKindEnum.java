/*
 * Printer kinds keyed by int codes 1, 2 and 3 with Chinese descriptions, resolved by getByCode.
 */
package com.ralrolia.pos.client.enums;

public enum PrinterKindEnum {

    TICKET(1, "票据"),
    LABEL(2, "标签"),
    NEEDLE(3, "针式")
    ;

    private final int code;
    private final String desc;

    PrinterKindEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the constant whose code equals the argument, so 2 gives LABEL; anything outside 1 to
     * 3 gives null.
     */
    public static PrinterKindEnum getByCode(int value) {
        for (PrinterKindEnum item : PrinterKindEnum.values()) {
            if (item.getCode() == value) {
                return item;
            }
        }
        return null;
    }
}
