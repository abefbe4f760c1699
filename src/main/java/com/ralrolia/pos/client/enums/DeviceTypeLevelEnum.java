/*
 * Two levels of device type classification, each with a code string equal to its constant name and
 * a Chinese display name; getByCode turns a code back into its level.
 */
package com.ralrolia.pos.client.enums;

import org.apache.commons.lang3.StringUtils;

public enum DeviceTypeLevelEnum {

    FIRST("FIRST", "一级分类"),

    SECOND("SECOND", "二级分类")
    ;

    private String code;

    private String name;

    DeviceTypeLevelEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Null, empty or unknown codes return null; matching is exact and case-sensitive, so "SECOND"
     * gives SECOND but "second" gives null.
     */
    public static DeviceTypeLevelEnum getByCode(String code) {
        if(StringUtils.isEmpty(code)) {
            return null;
        }
        for(DeviceTypeLevelEnum shopDeviceTypeEnum : DeviceTypeLevelEnum.values()) {
            if(shopDeviceTypeEnum.getCode().equals(code)) {
                return shopDeviceTypeEnum;
            }
        }
        return null;
    }
}
