/*
 * Lists the order states, each pairing a fixed string code with a Chinese display description;
 * both values are final and exposed only through getters.
 */
package com.ralrolia.saas.pos.kitchen.print.common.enums;

/**
 * 订单状态
 *
 * @class OrderStateEnum
 */
public enum OrderStateEnum {
    /**
     * Each code string equals its constant's name, so getCode() and name() give the same text.
     */
    TO_ORDER("TO_ORDER", "待点菜"),
    ORDERED("ORDERED", "已点菜"),
    CHECK_OUT("CHECK_OUT", "结账完成"),
    CANCELLED("CANCELLED", "已取消"),
    REFUNDING("REFUNDING", "退单中"),
    REFUNDED("REFUNDED", "已退货"),
    SETTLE_REVERSED("SETTLE_REVERSED", "已反结算"),
    ABOLISHED("ABOLISHED", "已作废"),
    REJECTED("REJECTED", "已拒绝"),
    ;
    /**
     * 名称
     */
    private final String code;
    /**
     * 描述
     */
    private final String desc;

    OrderStateEnum(String value, String desc) {
        this.code = value;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }


}
