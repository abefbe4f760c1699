/*
 * Lists the scenes in which a stock operation can happen: ordering channels, dish returns and
 * their cancellation, rollbacks after failures, and supply-chain operations. Each scene carries a
 * code string and a description.
 */
package com.ralrolia.saas.pos.goods.common.enums;

/**
 * 库存操作的场景
 *
 */
public enum StockOperateSceneEnum {
    POS_ORDER("POS_ORDER","pos正常下单"),

    MINI_PROGRAM_ORDER("MINI_PROGRAM_ORDER","小程序下单"),

    TAKE_OUT_ORDER("TAKE_OUT_ORDER","外卖下单"),

    POS_BOOKING_ORDER("POS_BOOKING_ORDER","预定下单"),

    MINI_PROGRAM_BOOKING_ORDER("MINI_PROGRAM_BOOKING_ORDER","小程序预约单下单"),

    POS_RETURN("POS_RETURN","pos退菜"),

    POS_CANCEL_RETURN("POS_CANCEL_RETURN","pos撤销退菜"),

    ERROR_ROLLBACK("ERROR_ROLLBACK","异常后余量回滚"),

    DECREMENT_ERROR_RETURN("DECREMENT_ERROR_RETURN","扣减异常回退"),

    RETURN_ERROR_DECREMENT("RETURN_ERROR_DECREMENT","回退异常扣减"),

    SUPPLY_CHAIN_STOCK_OPERATE("SUPPLY_CHAIN_STOCK_OPERATE","供应链库存操作"),

    ;

    /**
     * Stable code for each scene; for every constant it equals name(), so the code and the
     * constant name are interchangeable as keys.
     */
    private final String code;

    private final String desc;

    StockOperateSceneEnum(String code, String desc) {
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
