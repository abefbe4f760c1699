/*
 * Lists how the initial serial number is chosen, fixed or random, each with a code and
 * description.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.setting;

import java.util.Objects;

public enum InitSerialTypeEnum {

    FIX("FIX", "固定初始号"),
    RANDOM("RANDOM", "随机初始号");

    private String code;

    private String desc;

    /**
     * Matches the code exactly and case-sensitively; a null or unknown code returns null, so
     * callers must check the result.
     */
    public static InitSerialTypeEnum getByCode(String code) {
        for (InitSerialTypeEnum typeEnum : values()) {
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
