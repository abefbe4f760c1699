/*
 * Font size options for KDS device settings. getByCode looks for an exact, case-sensitive code
 * match and returns null when none is found.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting;

/**
 * (KDS设备配置)字体大小
 */
public enum FontSizeEnum {

    DEFAULT("default", "默认"),

    ;

    private final String code;

    private final String desc;

    public static FontSizeEnum getByCode(String code) {
        for (FontSizeEnum e : FontSizeEnum.values()) {
            // The constant's code is the receiver of equals, so a null argument just ends with
            // null instead of throwing.
            if (e.getCode().equals(code)) {
                return e;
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

    FontSizeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
