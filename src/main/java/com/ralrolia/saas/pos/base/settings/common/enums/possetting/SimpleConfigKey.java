/*
 * Lists simple POS configuration keys, each marked as device-level or not. The getSimpleConfigKey
 * method turns a stored code string back into a constant, so a caller can then ask isDeviceLevel
 * to decide at which level the setting applies.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.possetting;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum SimpleConfigKey {
    /**
     * This is the only constant with deviceLevel false. The other three constants are
     * device-level.
     */
    ELECTRONIC_SCALE_SETTING("ELECTRONIC_SCALE_SETTING",
            /**
             * 是否是设备级别的设置
             */
            false,
            "电子秤设置"),
    WEIGH_MODEL_SETTING("WEIGH_MODEL_SETTING",
            /**
             * 是否是设备级别的设置
             */
            true,
            "称重模式"),
    CASH_BOX_SETTING("CASH_BOX_SETTING",
            /**
             * 是否是设备级别的设置
             */
            true,
            "钱箱设置"),
    CARD_READER_SETTING("CARD_READER_SETTING",
            /**
             * 是否是设备级别的设置
             */
            true,
            "读卡器设置")
    ;

    private String code;
    private boolean deviceLevel;
    private String desc;

    SimpleConfigKey(String code, boolean deviceLevel, String desc) {
        this.code = code;
        this.deviceLevel = deviceLevel;
        this.desc = desc;
    }

    /**
     * Returns null for an empty code and for any code that does not match exactly, case included.
     * For example, "CASH_BOX_SETTING" resolves to a device-level constant, while
     * "cash_box_setting" returns null.
     */
    public static SimpleConfigKey getSimpleConfigKey(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        for (SimpleConfigKey value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public boolean isDeviceLevel() {
        return deviceLevel;
    }
}
