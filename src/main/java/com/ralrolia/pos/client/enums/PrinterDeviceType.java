/*
 * Printer device kinds keyed by int codes 1 to 6, plus 100 for handset-device printers, with
 * getByCode resolving a code to its kind.
 */
package com.ralrolia.pos.client.enums;

public enum PrinterDeviceType {

    NETWORK(1, "网口打印机"),
    USB(2, "USB打印机"),
    BLUETOOTH(3, "蓝牙打印机"),
    INTEGRATED(4, "一体打印机"),
    DRIVE(5, "驱动打印机"),
    SMART_PRINTER(6, "智能打印机"),
    HANDSET_DEVICE(100,"手持设备打印机");
    private final int code;
    private final String desc;

    PrinterDeviceType(int code, String desc) {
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
     * Compares primitive ints, so no null handling is needed; gaps such as 7 or 99 return null,
     * while 100 gives HANDSET_DEVICE.
     */
    public static PrinterDeviceType getByCode(int code) {
        for (PrinterDeviceType value : PrinterDeviceType.values()) {
            if (code == value.getCode()) {
                return value;
            }
        }
        return null;
    }
}
