/*
 * Shared order error codes in which each code string equals its constant name. The code, a Chinese
 * message and a monitoring level are returned unchanged through the LevelErrorCode getters.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

public enum OrderCommonErrorCode implements LevelErrorCode {

    ORDER_ALREADY_CHECKOUT_CAN_NOT_CHECKOUT_AGAIN("ORDER_ALREADY_CHECKOUT_CAN_NOT_CHECKOUT_AGAIN", "订单已结账，不能再次结账", MonitorLevelEnum.WARN),
    /**
     * Cache and refund-quantity failures use ERROR. A repeated checkout uses WARN, and updating a
     * terminal order uses IGNORE.
     */
    ORDER_NO_CACHE_ERROR("ORDER_NO_CACHE_ERROR", "订单缓存更新失败", MonitorLevelEnum.ERROR),
    ORDER_REFUND_DECIMAL_NUM("ORDER_REFUND_DECIMAL_NUM", "订单逆向退菜小数份校验失败", MonitorLevelEnum.ERROR),
    ORDER_CACHE_CREATE_ERR("ORDER_CACHE_CREATE_ERR", "订单缓存创建失败", MonitorLevelEnum.ERROR),
    ORDER_ALREADY_TERMINAL_CANNOT_UPDATE("ORDER_ALREADY_TERMINAL_CANNOT_UPDATE", "不能更新终态订单", MonitorLevelEnum.IGNORE),
    ;
    /**
     * No application or type prefix is added here: getCode returns this string exactly as stored.
     */
    private final String code;
    private final String message;
    private final MonitorLevelEnum level;

    OrderCommonErrorCode(String code, String message, MonitorLevelEnum level) {
        this.code = code;
        this.message = message;
        this.level = level;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getMsg() {
        return this.message;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        return this.level;
    }
}
