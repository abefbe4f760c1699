/*
 * Holds one constant, PRACTICE, whose code is also PRACTICE, unlike ExclusionPropTypeEnum.PRACTICE
 * whose code is ITEM_PROP.
 */
package com.ralrolia.saas.pos.goods.common.enums;

/**
 * 菜品属性组类型, the propType of an attach-prop group.
 */
public enum PropTypeEnum {
    PRACTICE("PRACTICE", "做法");

    private final String code;
    private final String desc;

    PropTypeEnum(String code, String desc) {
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
