/*
 * Cart-wide error codes that implement LevelErrorCode, so each constant supplies a code, a
 * user-facing message and a monitoring level through the interface getters. Every constant's code
 * string equals its constant name, and every level is MonitorLevelEnum.IGNORE.
 */
package com.ralrolia.saas.pos.hall.cart.enums;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.error.LevelErrorCode;

/**
 * 购物车通用异常枚举
 */
public enum CartCommonErrorCode implements LevelErrorCode {

    /**
     * A new constant needs all three arguments; the first one is what getCode returns, so keep it
     * unique across the constants.
     */
    ORDER_PRE_CHECK_ERROR("ORDER_PRE_CHECK_ERROR", "下单校验失败，请检查购物车菜品等是否正确", MonitorLevelEnum.IGNORE),
    SPLIT_CHECK_ERROR("SPLIT_CHECK_ERROR", "拆单校验失败", MonitorLevelEnum.IGNORE),
    COPY_DISH_PRE_CHECK_ERROR("COPY_DISH_PRE_CHECK_ERROR", "复制菜品校验失败", MonitorLevelEnum.IGNORE),
    COPY_DISH_ERROR("COPY_DISH_ERROR", "复制菜品失败", MonitorLevelEnum.IGNORE),
    PROMO_NOT_EXISTS("PROMO_NOT_EXISTS", "优惠不存在", MonitorLevelEnum.IGNORE),
    ORDER_LIMIT_RULE_ERROR("ORDER_LIMIT_RULE_ERROR","超出菜品限购数量",MonitorLevelEnum.IGNORE);

    private final String code;
    private final String message;
    private final MonitorLevelEnum level;

    CartCommonErrorCode(String code, String message, MonitorLevelEnum level) {
        this.code = code;
        this.message = message;
        this.level = level;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        // Returns the Chinese display text given in the constant's declaration.
        return this.message;
    }

    @Override
    public MonitorLevelEnum getLevel() {
        return level;
    }
}
