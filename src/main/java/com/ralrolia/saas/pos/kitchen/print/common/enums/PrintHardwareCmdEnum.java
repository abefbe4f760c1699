/*
 * Maps string command keys, such as "printBill", to constants for print hardware commands, each
 * tied to one fixed code.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums;

import java.util.Objects;

public enum PrintHardwareCmdEnum {

    SMART_KEY_BIND("shopBind"),

    SMART_KEY_UNBIND("shopUnbind"),

    SMART_KEY_IP_CHANGED("posIpChanged"),

    SMART_KEY_PRINT_SERIAL_NO("printSerialNo"),

    SMART_KEY_PRINT_SERIAL_NO_RESULT("printSerialNoResult"),

    PRINT_BILL("printBill"),

    PRINT_IP("printIP"),

    ;


    private String code;

    PrintHardwareCmdEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code equals cmdKey
     * exactly, case included. An unknown key returns null, and so does a null key, because no
     * constant's code is null.
     */
    public static PrintHardwareCmdEnum to(String cmdKey) {
        for (PrintHardwareCmdEnum cmdEnum : values()) {
            if (Objects.equals(cmdEnum.getCode(), cmdKey)) {
                return cmdEnum;
            }
        }
        return null;
    }
}
