/*
 * Lists the ways a printer is connected or built in, each with an integer code that getByCode maps
 * back to a constant.
 */
package com.ralrolia.pos.client.enums;

/**
 * @description 打印机类型
 **/
public enum PrinterTypeEnum {

    IP(1,"网口打印机"),

    USB(2,"USB打印机"),

    BLUETOOTH(3,"蓝牙打印机"),

    INTERNAL(4,"一体打印机"),

    DRIVE(5,"驱动打印机"),

    SMART_PRINTER(6,"智能打印机"),

    HANDSET_PRINTER(100,"手持打印机");


    private int value;

    private String desc;

    PrinterTypeEnum(int value,String desc){
        this.value=value;
        this.desc = desc;
    }

    /**
     * Linear scan comparing primitive ints; any code without a constant, such as 7 through 99,
     * returns null, while 100 returns HANDSET_PRINTER.
     */
    public static PrinterTypeEnum getByCode(int value) {
        for (PrinterTypeEnum item : PrinterTypeEnum.values()) {
            if (item.getValue() == value) {
                return item;
            }
        }
        return null;
    }


    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
