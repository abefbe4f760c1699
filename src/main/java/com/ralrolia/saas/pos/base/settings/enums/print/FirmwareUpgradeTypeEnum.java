/*
 * Two kinds of upgrade, a smart printer upgrade and a firmware version upgrade, each identified by
 * a string code equal to its constant name.
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum FirmwareUpgradeTypeEnum {

    SMART_PRINTER_UPGRADE("SMART_PRINTER_UPGRADE", "智能打印机升级"),

    FIRMWARE_UPGRADE("FIRMWARE_UPGRADE", "固件版本升级")
    ;


    FirmwareUpgradeTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Walks the constants in declaration order and compares codes through StringUtil.equals, with
     * the argument first. Returns the first match, or null when nothing matches.
     */
    public static FirmwareUpgradeTypeEnum getByCode(String code) {
        for (FirmwareUpgradeTypeEnum value : FirmwareUpgradeTypeEnum.values()) {
            if(StringUtil.equals(code, value.getCode())) {
                return value;
            }
        }
        return null;
    }
}
