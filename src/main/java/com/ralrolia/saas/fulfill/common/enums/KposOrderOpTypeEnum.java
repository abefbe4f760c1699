/*
 * Maps the string codes of order operation events to enum constants, each paired with a Chinese
 * description. getKposOrderOpTypeEnum scans the constants in declaration order and returns the one
 * whose code matches exactly, or null when none does.
 */
package com.ralrolia.saas.fulfill.common.enums;

public enum  KposOrderOpTypeEnum {
    ORDER_BY_BATCH("ORDER_BY_BATCH", "二代码加菜事件"),
    OPEN_TABLE_AND_ORDER("OPEN_TABLE_AND_ORDER", "二代码下单"),
    OPEN_TABLE("OPEN_TABLE", "开台事件"),
    DINNER_MODIFY("DINNER_MODIFY", "kpos下单事件"),
    DINNER_BATCH_ORDER("DINNER_BATCH_ORDER", "批量下单"),
    TAKE_AWAY_CONFIRM("TAKE_AWAY_CONFIRM", "外卖接单"),
    ABOLISH_ORDER("ABOLISH_ORDER", "作废事件"),
    MERGE_ORDER("MERGE_ORDER", "合单" ),
    MODIFY_ORDER_ITEM_NUM("MODIFY_ORDER_ITEM_NUM", "商品数量更改"),
    PAY_SUCCESS("PAY_SUCCESS", "支付成功"),
    LIGHT_FAST_FOOD_ORDER("LIGHT_FAST_FOOD_ORDER", "快餐下单"),
    SWITCH_TABLE("SWITCH_TABLE", "转台事件"),
    /**
     * The code and the constant name differ here, and also for CALL_DISH, DIVIDE_DISH and
     * ORDER_REPAY. Lookup goes by code, so "RETURN_DISH" resolves to this constant, while
     * "RERUND_DISH" resolves to nothing.
     */
    RERUND_DISH("RETURN_DISH", "退菜事件"),
    REPEAL_RETURN_DISH("REPEAL_RETURN_DISH", "撤销退菜事件"),
    MOVE_DISH("MOVE_DISH", "移菜事件"),
    CALL_DISH("UPDATE_CALL_DISH_STATE", "起菜(叫起)事件"),
    URGE_DISH("URGE_DISH", "催菜事件"),
    DIVIDE_DISH("SPLIT_ORDER_ITEM", "拆菜事件"),
    ORDER_REPAY("REVERSE", "反结账"),
    REFUND("REFUND", "外卖退单"),
    ORDER_FULL_REFUND("ORDER_FULL_REFUND", "退单"),
    SELF_TAKEOUT_CONFIRM("SELF_TAKEOUT_CONFIRM", "自营外卖接单"),
    MODIFY_ORDER_COMBO("MODIFY_ORDER_COMBO", "套餐加子菜"),
    MERGE_JOIN_TABLE_ORDER("MERGE_JOIN_TABLE_ORDER", "联台单合单"),
    THIRD_ONLINE_CONFIRM("THIRD_ONLINE_CONFIRM", "抖音在线点接单"),
    THIRD_ONLINE_FULL_REFUND("THIRD_ONLINE_FULL_REFUND", "抖音在线点退单"),
    TAKEOUT_ORDER_CHANGE_EVENT("TAKEOUT_ORDER_CHANGE_EVENT", "外卖订单（备注or取餐号）变更事件"),
    ;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    private final String code;

    private final String desc;

    KposOrderOpTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Runs a case-sensitive linear search over values(). A null or unknown code matches nothing
     * because String.equals returns false for null, so callers must handle a null result.
     */
    public static KposOrderOpTypeEnum getKposOrderOpTypeEnum(String code) {
        for (KposOrderOpTypeEnum value : values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }
}
