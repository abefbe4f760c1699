/*
 * Lists the device kinds, each with a string code and a display description, and maps a stored
 * code back to its constant by a linear scan over values().
 */
package com.ralrolia.saas.business.model.common.enums.setting;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum AllowMultiLoginDeviceEnum implements BaseEnum<String> {
    KPOS("KPOS", "KPOS收银机"),
    KM("KM", "点餐宝"),
    PAD("PAD", "平板点餐"),
    KDS("KDS", "KDS设备")
    ;

    private final String code;
    private final String desc;

    AllowMultiLoginDeviceEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Compares each constant's code with the argument using equals, so the match is
     * case-sensitive. An unknown or null code returns null rather than throwing.
     */
    public static AllowMultiLoginDeviceEnum getByCode(String code) {
        for (AllowMultiLoginDeviceEnum value : AllowMultiLoginDeviceEnum.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
