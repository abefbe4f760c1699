/*
 * Actions offered as shortcut buttons: place order, check out, print the pre-settlement slip and
 * add dishes. Each has a string code equal to its name and a Chinese label.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

/**
 * 快捷按钮信息枚举
 *
 **/
public enum KeymapInfoEnum {

    PLACE_ORDER("PLACE_ORDER", "下单"),
    CHECK_OUT("CHECK_OUT", "结账/下单并结账"),
    PRINT_ADVANCE_STATEMENT("PRINT_ADVANCE_STATEMENT", "打印预结单"),
    ADD_FOOD("ADD_FOOD", "加菜");

    private final String code;

    private final String desc;

    KeymapInfoEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
