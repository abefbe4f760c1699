/*
 * Lists operations on order items, each with a code and a message: calling, urging and finishing
 * dishes, undoing a finish, and printing an evaluation slip.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 订单菜品操作枚举
 *
 */
public enum OrderItemOperateEnum {

    CALL_DISH("CALL_DISH", "起菜"),
    URGE_DISH("URGE_DISH", "催菜"),
    FINISH_DISH("FINISH_DISH", "划菜"),
    CANCELED_FINISH_DISH("CANCELED_FINISH_DISH", "取消划菜"),

    PRINT_EVALUATE_DISH("PRINT_EVALUATE_DISH", "打印评价单"),

    ;

    private String code;
    private String message;

    /**
     * Named toEnum rather than getByCode, unlike its siblings. Blank input returns null, the
     * comparison goes through StringUtil.equals, and the result is null when no constant matches.
     */
    public static OrderItemOperateEnum toEnum(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (OrderItemOperateEnum value : OrderItemOperateEnum.values()) {
            if (StringUtil.equals(value.code, code)) {
                return value;
            }
        }
        return null;
    }

    OrderItemOperateEnum(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
