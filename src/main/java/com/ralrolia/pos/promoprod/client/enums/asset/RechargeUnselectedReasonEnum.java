/*
 * Gives the reasons stored-value balance is not applied. These are a zero balance, nothing left on
 * the order to deduct, the customer declining, no member card, or no operation plan. Each key
 * equals its constant name.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

public enum RechargeUnselectedReasonEnum {
    RECHARGE_BALANCE_ZERO("RECHARGE_BALANCE_ZERO", "用户储值余额0"),
    ORDER_REMAINING_DEDUCTION_ZERO("ORDER_REMAINING_DEDUCTION_ZERO", "订单剩余抵扣金额为0"),
    CUSTOMER_REQ_FALSE("CUSTOMER_REQ_FALSE", "用户主动不选中"),
    MEMBER_CARD_NOT_EXIST("MEMBER_CARD_NOT_EXIST", "无会员卡，不支持积分和储值"),
    OPT_NOT_EXIST("OPT_NOT_EXIST", "运营计划不存在"),
    ;


    private final String key;
    private final String value;

    RechargeUnselectedReasonEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
