/*
 * Outcome states of a firmware upgrade (in progress, succeeded, failed), each identified by a
 * string code that equals its constant name.
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum FirmwareUpgradeStatusEnum {

    UPGRADING("UPGRADING", "升级中"),
    UPGRADE_SUCC("UPGRADE_SUCC", "升级成功"),
    UPGRADE_FAIL("UPGRADE_FAIL", "升级失败"),

    ;


    FirmwareUpgradeStatusEnum(String code, String desc) {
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
     * Compares each constant's code with StringUtil.equals, passing the caller's code first.
     * Returns the first constant that matches in declaration order, or null when none does.
     */
    public static FirmwareUpgradeStatusEnum getByCode(String code) {
        for (FirmwareUpgradeStatusEnum value : FirmwareUpgradeStatusEnum.values()) {
            if(StringUtil.equals(code, value.getCode())) {
                return value;
            }
        }
        return null;
    }
}
