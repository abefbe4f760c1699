/*
 * Lists what may trigger a must-order dish, nothing, a dish or a category, exposing each as a
 * string code equal to its constant name plus a Chinese label through BaseEnum.
 */
package com.ralrolia.saas.business.model.common.enums.mustorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 必点菜品触发条件类型
 */
public enum TriggerConditionTypeEnum implements BaseEnum<String> {

    NONE("NONE", "无"),
    DISH("DISH", "菜品"),
    CATEGORY("CATEGORY", "分类"),
    ;


    /**
     * Unlike the other must-order enums here it has no integer code and no lookup method, so
     * callers convert codes themselves, for example with valueOf, since each code equals its
     * constant name.
     */
    private String code;
    private String desc;


    TriggerConditionTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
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
