/*
 * Names the three ways an effective time can be set, unlimited, by state or a custom time, and
 * converts between these constants and their string codes through hand-written getters.
 */
package com.ralrolia.saas.business.model.common.enums.growtask;

import java.util.Objects;

public enum EffectiveTypeEnum {
    //生效时间
    ALL("ALL", "不限"),
    STATE("STATE", "根据状态设置"),
    CUSTOM("CUSTOM", "指定时间"),

    ;

    private String code;
    private String desc;

    /**
     * Linear search over values(); a null or unmatched code returns null, so the caller cannot
     * tell a missing code from an unknown one.
     */
    public static EffectiveTypeEnum getByCode(String code) {
        for (EffectiveTypeEnum value : EffectiveTypeEnum.values()) {
            if (Objects.equals(value.getCode(), code)) {
                return value;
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

    EffectiveTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

}
