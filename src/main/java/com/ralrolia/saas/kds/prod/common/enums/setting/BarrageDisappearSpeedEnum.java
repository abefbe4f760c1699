/*
 * Lists the three speeds at which barrage messages disappear, slower, normal and faster, with
 * lower-case codes; getByCode maps a code back to its constant.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting;

/**
 * 弹幕消失速度
 */
public enum BarrageDisappearSpeedEnum {

    SLOWER("slower", "较慢"),

    NORMAL("normal", "正常"),

    FASTER("faster", "较快"),
    ;

    private final String code;

    private final String desc;

    public static BarrageDisappearSpeedEnum getByCode(String code) {
        for (BarrageDisappearSpeedEnum e : BarrageDisappearSpeedEnum.values()) {
            // Matching is case-sensitive, so "Normal" or null yields null.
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

    BarrageDisappearSpeedEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
