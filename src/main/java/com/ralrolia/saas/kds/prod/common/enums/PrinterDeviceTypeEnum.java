/*
 * Printer connection types, keyed by integer code; NETWORK with code 1 is the only one.
 */
package com.ralrolia.saas.kds.prod.common.enums;

public enum PrinterDeviceTypeEnum {

    NETWORK(1, "网口打印机"),
    ;

    private final Integer code;
    private final String desc;

    PrinterDeviceTypeEnum(Integer code, String desc) {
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
     * Null or any code other than 1 gives null. The int from getCode is boxed for the equals
     * comparison.
     */
    public static PrinterDeviceTypeEnum toEnum(Integer code ) {
        if (code == null) {
            return null;
        }
        for (PrinterDeviceTypeEnum value : PrinterDeviceTypeEnum.values()) {
            if (code.equals(value.getCode())) {
                return value;
            }
        }
        return null;
    }

}
