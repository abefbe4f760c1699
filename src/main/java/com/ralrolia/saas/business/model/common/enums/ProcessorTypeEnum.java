/*
 * Names the two roles a kitchen processor can play, making the dish or carrying it out, each with
 * a code and a description.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 加工人类型
 */
public enum ProcessorTypeEnum implements BaseEnum<String> {

    /**
     * 制作
     */
    MAKE("MAKE", "制作"),

    /**
     * 传菜
     */
    OUT_MEAL("OUT_MEAL", "传菜"),

    ;

    String code;
    String desc;

    ProcessorTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Null input returns null before the loop. Otherwise "OUT_MEAL" maps to OUT_MEAL and any other
     * string maps to null.
     */
    public static ProcessorTypeEnum getByCode(String code) {
        if (code == null) {
            return null;
        }
        for (ProcessorTypeEnum value : ProcessorTypeEnum.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }
}
