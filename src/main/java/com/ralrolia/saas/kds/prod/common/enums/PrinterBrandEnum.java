/*
 * Printer brands keyed by an integer value, with OTHER at -1 as the catch-all entry.
 */
package com.ralrolia.saas.kds.prod.common.enums;

public enum PrinterBrandEnum {

	BEI_YANG(12,"新北洋"),
    JIA_BO(3,"佳博"),
    XIN_YE(4,"芯烨"),
	OTHER(-1, "其他"),
    ;

    private final Integer value;

    private final String desc;

    PrinterBrandEnum(Integer value , String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Compares each constant's Integer with equals, so values match by number: e.g. 3 gives JIA_BO
     * and -1 gives OTHER. Null, or an unlisted value such as 5, gives null rather than OTHER.
     */
    public static PrinterBrandEnum getByValue(Integer value ) {
        if (value == null) {
            return null;
        }
        for (PrinterBrandEnum printerBrandEnum : values()) {
            if (printerBrandEnum.value.equals(value)) {
                return printerBrandEnum;
            }
        }
        return null;
    }

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
