/*
 * Printer kinds keyed by integer code: ticket printer as 1 and label printer as 2.
 */
package com.ralrolia.saas.kds.prod.common.enums;

public enum PrinterKindEnum {

    TICKET(1, "票据打印机"),
    LABEL(2, "标签打印机");

    private final Integer code;

    private final String desc;

    /**
     * Takes a primitive int and autoboxes it into the Integer field.
     */
    PrinterKindEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Null, or any code other than 1 and 2, gives null; e.g. 2 gives LABEL.
     */
    public static PrinterKindEnum toEnum(Integer code ) {
        if (code == null) {
            return null;
        }
        for (PrinterKindEnum value : PrinterKindEnum.values()) {
            if (code.equals(value.getCode())) {
                return value;
            }
        }
        return null;
    }
}
