/*
 * Lists the reasons a dish is filtered out of a list. Each reason has an int code and a
 * description, and the codes run in steps of five from 1 to 35.
 */
package com.ralrolia.saas.pos.goods.common.enums;

/**
 * 列表过滤原因
 */
public enum FilterReasonEnum {
    NOT_EXISTED_IN_CURRENT_AREA(1, "不在当前区域售卖"),
    IS_COMBO(5, "是套餐"),
    IS_SIDE_DISH(10, "是加料"),
    NO_ORDER_SINGLE(15, "不可单点"),
    NO_FORE_HERE(20, "不可堂食"),
    IS_PACKING_BOX(25, "是餐盒"),
    IS_MEAL_VOUCHER(30,"是餐标"),
    IS_BANQUET_COMBO(35, "是宴会套餐"),
    /**
     * DEFAULT uses -1, below every real reason code. This keeps it distinct from the other
     * reasons.
     */
    DEFAULT(-1, "默认");


    private final int code;
    private final String desc;

    FilterReasonEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
