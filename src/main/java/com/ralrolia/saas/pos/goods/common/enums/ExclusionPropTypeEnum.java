/*
 * Maps three prop kinds to codes that differ from the constant names, so callers must compare
 * getCode, not name(): PRACTICE has code ITEM_PROP.
 */
package com.ralrolia.saas.pos.goods.common.enums;

/**
 * 互斥属性类型, the propType codes of a mutual-exclusion rule's props.
 */
public enum ExclusionPropTypeEnum {
    PRACTICE("ITEM_PROP", "属性"),
    SPEC("ITEM_SPEC", "规格"),
    SIDE("ITEM_COMPONENT", "配菜");

    private final String code;
    private final String desc;

    ExclusionPropTypeEnum(String code, String desc) {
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
