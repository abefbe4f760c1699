/*
 * Business switch configuration keys, each constant carrying a code identical to its own name plus
 * a description. Both fields are final and exposed only through getters. No lookup method is
 * declared, and FIRMWARE_UPGRADE_CONFIG_KEY and FIRMWARE_UPGRADE_CONFIG_KEYS share one
 * description, so only the code tells those two apart.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

/**
 * 业务开关配置枚举
 */
public enum BizSwitchConfigEnum {
    BOH_SUPPORT_CHAIN_BIZ_ID("BOH_SUPPORT_CHAIN_BIZ_ID","商家中心支持连锁化业务ID"),

    FIRMWARE_UPGRADE_SWITCH("FIRMWARE_UPGRADE_SWITCH","打印机固件升级配置"),
    FIRMWARE_UPGRADE_CONFIG_KEY("FIRMWARE_UPGRADE_CONFIG_KEY","打印机固件配置"),

    FIRMWARE_UPGRADE_CONFIG_KEYS("FIRMWARE_UPGRADE_CONFIG_KEYS","打印机固件配置"),

    ;

    private final String code;

    private final String desc;

    BizSwitchConfigEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

}
