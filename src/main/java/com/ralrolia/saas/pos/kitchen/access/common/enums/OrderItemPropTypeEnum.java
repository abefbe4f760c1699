/*
 * Enumerates the kinds of property attached to an order line item (add-on, preparation, flavor,
 * remark, packing box), each with a code and a description, and resolves a constant from its code
 * string.
 */
package com.ralrolia.saas.pos.kitchen.access.common.enums;

/**
 * 订单明细属性类型枚举
 *
 */
public enum OrderItemPropTypeEnum {
    /**
     * 加料
     */
    ADDITIONAL_ITEM("ADDITIONAL_ITEM","加料"),
    /**
     * 做法
     */
    PRACTICE("PRACTICE","做法"),
    /**
     * 口味
     */
    FLAVOR("FLAVOR","口味"),
    /**
     * 备注
     */
    REMARK("REMARK","备注"),
    /**
     * 打包盒
     */
    PACKING_BOX("PACKING_BOX","打包盒");
    private final String code;
    private final String desc;

    OrderItemPropTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans the five constants in order. It returns null for an unmatched code and for a null
     * code, because getCode().equals(null) is false. Matching is case-sensitive, so "flavor"
     * yields null.
     */
    public static OrderItemPropTypeEnum getTypeByCode(String code) {
        for (OrderItemPropTypeEnum type : OrderItemPropTypeEnum.values()) {
            if (type.getCode().equals(code)) {
                return type;
            }
        }
        return null;
    }
}
