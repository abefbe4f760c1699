/*
 * Enumerates three sell-out modes for combos: by the remaining quantity of the combo shell, by
 * that of its mandatory child dishes, or by main and child dishes counted separately; codes equal
 * constant names.
 */
package com.ralrolia.saas.pos.goods.common.enums;

public enum CombStockModeEnum {
    CLEAR_BY_SET_MEAL("CLEAR_BY_SET_MEAL", "根据套餐壳子余量估清"),
    CLEAR_BY_MANDATORY_CHILD_DISH("CLEAR_BY_MANDATORY_CHILD_DISH", "根据套餐必选子菜余量估清"),
    CLEAR_BY_INDEPENDENT_MAIN_SUB_DISH("CLEAR_BY_INDEPENDENT_MAIN_SUB_DISH", "主子菜分别余量沽清"),
    ;

    private final String code;
    private final String desc;

    CombStockModeEnum(String code, String desc) {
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
