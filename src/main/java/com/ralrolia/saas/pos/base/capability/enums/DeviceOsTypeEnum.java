/*
 * Enumerates device operating systems as code and description pairs, and resolves a code string
 * back to its constant.
 */
package com.ralrolia.saas.pos.base.capability.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * @desc 设备的操作系统
 */
public enum DeviceOsTypeEnum {

    ANDROID("ANDROID","安卓系统"),
    WINDOWS("WINDOWS","Windows系统"),
    IOS("IOS","苹果手机系统"),
    MAC("MAC","苹果PC系统"),
    OTHER("OTHER","其他厂商操作系统");

    private final String code;
    private final String desc;

    DeviceOsTypeEnum(String code,String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Compares the given code against each constant's code with equalsIgnoreCase, so "android"
     * resolves to ANDROID. A code that fails isNotBlank, or one matching no constant, gives null
     * rather than OTHER.
     */
    public static DeviceOsTypeEnum getByCode(String code) {
        if (StringUtil.isNotBlank(code)) {
            for (DeviceOsTypeEnum value : DeviceOsTypeEnum.values()) {
                if (StringUtil.equalsIgnoreCase(value.code,code)) {
                    return value;
                }
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
