/*
 * Lists six screen positions where barrage messages can appear, the top or lower row crossed with
 * left, middle or right, each with a camel-case code.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting;

/**
 * 弹幕出现位置
 */
public enum BarrageShowPositionEnum {

    TOP_LEFT("topLeft", "左上"),

    LOWER_LEFT("lowerLeft", "左下"),

    TOP_MIDDLE("topMiddle", "中上"),

    LOWER_MIDDLE("lowerMiddle", "中下"),

    TOP_RIGHT("topRight", "右上"),

    LOWER_RIGHT("lowerRight", "右下"),

    ;

    private final String code;

    private final String desc;

    public static BarrageShowPositionEnum getByCode(String code) {
        for (BarrageShowPositionEnum e : BarrageShowPositionEnum.values()) {
            // getByCode needs the exact camel-case form, e.g. "lowerMiddle"; "LOWER_MIDDLE"
            // returns null.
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

    BarrageShowPositionEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
