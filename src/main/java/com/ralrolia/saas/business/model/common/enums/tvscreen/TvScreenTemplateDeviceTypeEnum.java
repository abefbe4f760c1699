/*
 * Lists the device types a screen template may target. ALL is the only constant declared, and it
 * stands for no specific device type.
 */
package com.ralrolia.saas.business.model.common.enums.tvscreen;

/**
 * 屏幕模板适用设备类型
 */
public enum TvScreenTemplateDeviceTypeEnum {
    ALL("ALL", "所有设备类型，不区分或者无特定设备类型是用"),

    ;

    private final String code;
    private final String desc;

    private TvScreenTemplateDeviceTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * With a single constant, only the exact string "ALL" matches. Any other string, or null,
     * returns null.
     */
    public static TvScreenTemplateDeviceTypeEnum getByCode(String code) {
        for (TvScreenTemplateDeviceTypeEnum dataIfEnum : TvScreenTemplateDeviceTypeEnum.values()) {
            if (dataIfEnum.getCode().equals(code)) {
                return dataIfEnum;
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
