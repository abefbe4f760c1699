/*
 * Represents an on/off setting whose stored code string equals the constant name, with a Chinese
 * label for display.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum SwitchEnum {

    /**
     * 开启
     */
    ON("ON", "打开"),
    /**
     * 关闭
     */
    OFF("OFF", "关闭");


    private final String code;

    private final String desc;


    SwitchEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String code() {
        return code;
    }

    public String desc() {
        return desc;
    }

    /**
     * The match is exact and case-sensitive. Null or an unknown string such as "on" returns null
     * rather than a default, so callers must handle the null.
     */
    public static SwitchEnum getByCode(String code) {
        for (SwitchEnum element : SwitchEnum.values()) {
            if (element.code().equals(code)) {
                return element;
            }
        }
        return null;
    }
}
