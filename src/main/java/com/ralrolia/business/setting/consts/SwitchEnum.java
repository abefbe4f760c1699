/*
 * Two-state on/off enum carrying a string code, an integer code and a display text. The static
 * lookups scan values() in declaration order and return null when nothing matches.
 */
package com.ralrolia.business.setting.consts;

/**
 * 开/关
 *
 */
public enum SwitchEnum {

    /**
     * 开
     */
    ON("ON", 1, "开"),
    /**
     * 关
     */
    OFF("OFF", 0, "关");

    SwitchEnum(String code, Integer intCode, String desc) {
        this.code = code;
        this.intCode = intCode;
        this.desc = desc;
    }

    private String  code;
    private Integer intCode;
    private String  desc;

    public Integer getIntCode() {
        return intCode;
    }

    public String code() {
        return code;
    }

    public String desc() {
        return desc;
    }

    /**
     * 根据code获取SwitchEnum枚举
     */
    public static SwitchEnum getByCode(String code) {
        SwitchEnum[] values = SwitchEnum.values();
        for (SwitchEnum yesOrNoEnum : values) {
            // code() is called on each constant, so a null argument matches nothing and the method
            // returns null.
            if (yesOrNoEnum.code().equals(code)) {
                return yesOrNoEnum;
            }
        }
        return null;
    }

    /**
     * 根据数字的状态获取SwitchEnum枚举
     */
    public static SwitchEnum of(Integer intCode) {
        SwitchEnum[] values = SwitchEnum.values();
        for (SwitchEnum yesOrNoEnum : values) {
            // Compares boxed Integers by value: of(1) gives ON, of(0) gives OFF, and of(2) or
            // of(null) give null.
            if (yesOrNoEnum.intCode.equals(intCode)) {
                return yesOrNoEnum;
            }
        }
        return null;
    }

    /**
     * 根据code获取desc
     */
    public static String getDesc(String code) {
        SwitchEnum byCode = getByCode(code);
        // An unknown or null code yields null rather than an exception.
        return byCode != null ? byCode.desc() : null;
    }
}
