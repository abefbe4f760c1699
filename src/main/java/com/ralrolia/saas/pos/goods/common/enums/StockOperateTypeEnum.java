/*
 * Enumerates the kinds of stock-status changes: manual and long-press sell-out or resume,
 * automatic sell-out, supply-chain adjustments, periodic resets, meal-period switches, and
 * residual-quantity decrements and returns. Each type holds a code equal to its constant name plus
 * a description, and getByCode maps a stored code back to its constant.
 */
package com.ralrolia.saas.pos.goods.common.enums;

/**
 * 沽清操作类型
 *
 */
public enum StockOperateTypeEnum {
    WAITER_STOCK_ON_SELL("WAITER_STOCK_ON_SELL", "服务员设置沽清"),
    WAITER_STOCK_SELL_OUT("WAITER_STOCK_SELL_OUT", "服务员设置售罄"),
    WAITER_STOCK_CANCEL("WAITER_STOCK_CANCEL", "服务员取消沽清"),
    AUTO_DECREMENT_SELL_OUT("AUTO_DECREMENT_SELL_OUT", "自动扣减售罄"),
    RETURN_ON_SELL("RETURN_ON_SELL", "退菜恢复售卖"),
    SUPPLY_ADD_STOCK("SUPPLY_ADD_STOCK", "供应链增加库存"),
    SUPPLY_SUB_STOCK("SUPPLY_SUB_STOCK", "供应链扣减库存"),
    CIRCLE_RESET("CIRCLE_RESET", "周期沽清重置"),
    /**
     * Has the same description as CIRCLE_RESET, so the two can only be told apart by code.
     */
    START_UP_CIRCLE_RESET("START_UP_CIRCLE_RESET", "周期沽清重置"),
    MEAL_PERIOD_CHANGE("MEAL_PERIOD_CHANGE", "餐段变更"),
    START_UP_MEAL_PERIOD_CHANGE("START_UP_MEAL_PERIOD_CHANGE", "餐段变更"),
    DISH_INVALID_CANCEL("DISH_INVALID_CANCEL", "菜品删除或停售取消沽清"),
    FAST_SET_DISH_SELL_OUT("FAST_SET_DISH_SELL_OUT", "菜品卡片长按售罄"),
    FAST_RESUME_DISH_STOCK("FAST_RESUME_DISH_STOCK", "菜品卡片长按恢复售卖"),
    MODIFY_STOCK_MANAGE_MODE("MODIFY_STOCK_MANAGE_MODE", "修改库存管理模式"),
    COOKING_METHOD_STOCK("COOKING_METHOD_STOCK", "做法沽清"),
    BATCH_SET_DISH_RESIDUAL("BATCH_SET_DISH_RESIDUAL", "服务员批量设置菜品余量"),
    STOCK_DECREMENT("STOCK_DECREMENT", "余量扣减"),
    STOCK_DECREMENT_AFTER_RETURN_ERROR("STOCK_DECREMENT_AFTER_RETURN_ERROR", "退菜异常后余量扣减"),
    STOCK_RETURN("STOCK_RETURN", "余量回补"),
    STOCK_RETURN_AFTER_DECREMENT_ERROR("STOCK_RETURN_AFTER_DECREMENT_ERROR", "扣减异常后余量回补"),
    CANCEL_STOCK_RETURN("CANCEL_STOCK_RETURN", "取消退菜"),
    STOCK_RETURN_AND_DECREMENT("STOCK_RETURN_AND_DECREMENT", "余量回补和扣减"),

            ;

    private final String code;

    private final String desc;

    StockOperateTypeEnum(String code, String desc) {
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
     * 根据code获取操作类型枚举
     */
    public static StockOperateTypeEnum getByCode(String code) {
        // Scans every constant in declaration order. The constant's code is the equals receiver,
        // so a null argument fails each comparison instead of throwing.
        for (StockOperateTypeEnum value : StockOperateTypeEnum.values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        // Null and unknown codes both end here, so callers must handle a null result.
        return null;
    }
}
