/*
 * Chooses how a serial number's starting value is set, fixed or random, and maps its string code
 * back to the constant.
 */
package com.ralrolia.saas.business.model.common.enums.setting;

import java.util.Objects;

public enum InitSerialTypeEnum {
    FIX("FIX", "固定初始号"),
    RANDOM("RANDOM", "随机初始号"),
    ;

    private String code;
    private String desc;

    /**
     * Objects.equals lets a null code be compared without a NullPointerException; like any
     * unmatched code, it yields null.
     */
    public static InitSerialTypeEnum getByCode(String code) {
        for (InitSerialTypeEnum typeEnum : InitSerialTypeEnum.values()) {
            if (Objects.equals(typeEnum.getCode(), code)) {
                return typeEnum;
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

    InitSerialTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
