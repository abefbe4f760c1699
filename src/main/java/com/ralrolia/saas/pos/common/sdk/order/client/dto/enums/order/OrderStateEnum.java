/*
 * Lists the lifecycle states of an order and groups them through static checks on raw state
 * strings. Each check compares the string with constants' codes, so null or unknown states come
 * out false. getDescByCode returns a readable label even for codes it does not know. The two
 * completion checks differ only in REFUNDING, and canCompleteRefundStatus covers a narrower set of
 * states.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum OrderStateEnum {

    INIT_ORDER("INIT_ORDER", "初始化"),
    TO_ORDER("TO_ORDER", "待点菜"),
    ORDERED("ORDERED", "已点菜"),
    CHECK_OUT("CHECK_OUT", "结账完成"),
    CANCELLED("CANCELLED", "已取消"),
    REFUNDING("REFUNDING", "退单中"),
    REFUNDED("REFUNDED", "已退货"),
    SETTLE_REVERSED("SETTLE_REVERSED", "已反结算"),
    ABOLISHED("ABOLISHED", "已作废"),
    REJECTED("REJECTED", "已拒绝"),
    DELETED("DELETED", "已删除");

    private String code;

    private String desc;

    OrderStateEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static OrderStateEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (OrderStateEnum v : OrderStateEnum.values()) {
            if (v.code.equals(code)) {
                return v;
            }
        }

        return null;
    }

    /**
     * Never returns null. An unknown code "FOO" gives "未知状态:FOO", and null input gives the same
     * prefix followed by "null" through string concatenation.
     */
    public static String getDescByCode(String code) {
        OrderStateEnum stateEnum = OrderStateEnum.getByCode(code);
        if (stateEnum == null) {
            return "未知状态:" + code;
        }

        return stateEnum.getDesc();
    }

    public static boolean isCheckoutStatus(String status) {
        return CHECK_OUT.getCode().equals(status);
    }

    /**
     * True for seven end states: ABOLISHED, DELETED, CHECK_OUT, SETTLE_REVERSED, CANCELLED,
     * REJECTED and REFUNDED. REFUNDING, INIT_ORDER, TO_ORDER and ORDERED give false.
     */
    public static boolean isCompleteStatusNotIncludeRefunding(String orderState) {
        return ABOLISHED.getCode().equals(orderState)
            || DELETED.getCode().equals(orderState)
            || CHECK_OUT.getCode().equals(orderState)
            || SETTLE_REVERSED.getCode().equals(orderState)
            || CANCELLED.getCode().equals(orderState)
            || REJECTED.getCode().equals(orderState)
            || REFUNDED.getCode().equals(orderState);
    }

    /**
     * The same seven states plus REFUNDING. An order being refunded therefore counts as complete
     * here, but not in isCompleteStatusNotIncludeRefunding.
     */
    public static boolean isCompleteStatus(String orderState) {
        return ABOLISHED.getCode().equals(orderState)
            || DELETED.getCode().equals(orderState)
            || CHECK_OUT.getCode().equals(orderState)
            || SETTLE_REVERSED.getCode().equals(orderState)
            || CANCELLED.getCode().equals(orderState)
            || REJECTED.getCode().equals(orderState)
            || REFUNDED.getCode().equals(orderState)
            || REFUNDING.getCode().equals(orderState);
    }

    /**
     * True for five states: ABOLISHED, CHECK_OUT, REFUNDED, CANCELLED and REJECTED. Unlike the
     * completion checks, it leaves out DELETED, SETTLE_REVERSED and REFUNDING.
     */
    public static boolean canCompleteRefundStatus(String orderState) {
        return ABOLISHED.getCode().equals(orderState)
                || CHECK_OUT.getCode().equals(orderState)
                || REFUNDED.getCode().equals(orderState)
                || CANCELLED.getCode().equals(orderState)
                || REJECTED.getCode().equals(orderState);
    }

    /**
     * True only for SETTLE_REVERSED.
     */
    public static boolean isReverseOriginOrder(String orderState) {
        return SETTLE_REVERSED.getCode().equals(orderState);
    }
}
