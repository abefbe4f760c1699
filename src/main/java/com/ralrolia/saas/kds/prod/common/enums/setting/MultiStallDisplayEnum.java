/*
 * Lists three ways to show several stalls: merged for sliding, shown only when a stall has dishes,
 * or always shown; KdsDeviceSettingEnum defaults to the has-dish option.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting;

/**
 * 多档口展示方式
 */
public enum MultiStallDisplayEnum {

    MERGE("MERGE", "滑动展示"),
    HAS_DISH_DISPLAY("HAS_DISH_DISPLAY", "有菜时展示"),
    ALWAYS_DISPLAY("ALWAYS_DISPLAY", "固定展示"),

    ;

    private final String code;

    private final String desc;

    public static MultiStallDisplayEnum getByCode(String code) {
        for (MultiStallDisplayEnum e : MultiStallDisplayEnum.values()) {
            // Codes equal the constant names, so getByCode("MERGE") returns MERGE while a null or
            // lower-case code returns null.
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

    MultiStallDisplayEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
