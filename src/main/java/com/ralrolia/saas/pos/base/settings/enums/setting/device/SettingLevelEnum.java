/*
 * Defines the two scopes, shop and device, that DeviceSettingsEnum assigns to each setting, each
 * with a string code.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.device;

public enum SettingLevelEnum {

    SHOP_LEVEL("1", "门店级配置"),
    DEVICE_LEVEL("2", "设备级配置");

    private final String code;

    private final String desc;

    SettingLevelEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Matches the constant name, not the code; returns null for an unknown or null name.
     */
    public static SettingLevelEnum getByLevelName(String name) {
        for (SettingLevelEnum value : SettingLevelEnum.values()) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

}
