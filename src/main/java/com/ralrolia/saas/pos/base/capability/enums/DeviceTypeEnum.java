/*
 * Enumerates device types whose code and description both equal the constant name. It offers
 * lookup by code and a direct check for POS.
 */
package com.ralrolia.saas.pos.base.capability.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * @desc 设备类型
 */
public enum DeviceTypeEnum {
    POS("POS", "POS"),
    CDS("CDS", "CDS"),
    PAD("PAD", "PAD"),
    KDS("KDS", "KDS"),
    SCAN_STICK("SCAN_STICK", "SCAN_STICK");

    private final String code;
    private final String desc;

    DeviceTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Unlike DeviceOsTypeEnum, this lookup uses StringUtil.equals rather than equalsIgnoreCase, so
     * "pos" finds no match. A code that fails isNotBlank or matches no constant gives null.
     */
    public static DeviceTypeEnum getByCode(String code) {
        if (StringUtil.isNotBlank(code)) {
            for (DeviceTypeEnum value : DeviceTypeEnum.values()) {
                if (StringUtil.equals(value.code, code)) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * Compares the raw string with POS's code directly, so no enum lookup is needed. It uses the
     * same equals as getByCode, so "pos" gives false.
     */
    public static boolean isPos(String deviceType) {
        return StringUtil.equals(deviceType, POS.getCode());
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
