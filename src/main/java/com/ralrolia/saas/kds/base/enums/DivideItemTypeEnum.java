/*
 * Tells an item that was split apart from the parts split off it; each code equals its constant
 * name, and the getters return the stored values unchanged.
 */
package com.ralrolia.saas.kds.base.enums;

/**
 * 分菜类型: the parent item that was divided, and each single part divided from it.
 */
public enum DivideItemTypeEnum {
    DIVIDE_PARENT("DIVIDE_PARENT", "分菜父菜"),
    DIVIDE_SINGLE("DIVIDE_SINGLE", "分菜子菜");

    private final String code;
    private final String desc;

    DivideItemTypeEnum(String code, String desc) {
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
