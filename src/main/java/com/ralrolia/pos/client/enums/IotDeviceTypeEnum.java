/*
 * Device types for the IoT side, each pairing a code string with a fixed integer;
 * getDeviceTypeByCode resolves a code to its type.
 */
package com.ralrolia.pos.client.enums;

import org.apache.commons.lang3.StringUtils;

public enum IotDeviceTypeEnum {
    POS("POS", 7),
    KDS("KDS", 16),
    PDA("PDA", 40),
    KMOBILE("KMOBILE", 50)
    ;

    private String code;

    /**
     * Fixed integer set per constant, such as 16 for KDS, read through getNum.
     */
    private int num;

    /**
     * Null or empty input returns null before the loop; otherwise a case-sensitive match, so "PDA"
     * gives PDA and "pda" gives null.
     */
    public static IotDeviceTypeEnum getDeviceTypeByCode(String code) {
        if(StringUtils.isEmpty(code)) {
            return null;
        }

        for (IotDeviceTypeEnum iotDeviceTypeEnum : IotDeviceTypeEnum.values()) {
            if(iotDeviceTypeEnum.getCode().equals(code)) {
                return iotDeviceTypeEnum;
            }
        }

        return null;
    }

    IotDeviceTypeEnum(String code, int num) {
        this.code = code;
        this.num = num;
    }

    public String getCode() {
        return code;
    }

    public int getNum() {
        return num;
    }
}
