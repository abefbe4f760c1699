/*
 * Defines the two ways take-meal status can be shown, the state alone or the state with its
 * progress, each with a string code and description.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.setting;

/**
 * 展示取餐状态类型枚举
 *
 *
 */
public enum DisTakeMealStateTypeEnum {

    STATE("state", "仅显示取餐状态"),
    STATE_AND_RATE("stateAndRate", "显示取餐状态和取餐进度"),

    ;

    private String code;

    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    DisTakeMealStateTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
