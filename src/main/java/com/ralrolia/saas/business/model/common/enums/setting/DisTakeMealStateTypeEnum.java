/*
 * Names the two take-meal display modes, state only or state plus progress, each with a camel-case
 * string code and a description that callers read through getCode and getDesc.
 */
package com.ralrolia.saas.business.model.common.enums.setting;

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
