/*
 * Enumerates the keys used in a deposit e-ticket's extension data, each carrying a string code and
 * a Chinese description. Callers use getCode to build or read those keys, and this type has no
 * lookup from a code back to a constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.deposit;

/**
 * 订金单扩展字段
 */
public enum DepositEticketExtKey {
    PAY_METHOD_NAME("PAY_METHOD_NAME","订金支付方式"),
    PAY_TIME("PAY_TIME","订金支付时间"),
    BIND_FAIL_REASON("BIND_FAIL_REASON","绑定失败原因"),
    DEPOSIT_ORDER_NO("DEPOSIT_ORDER_NO","订金单号"),
    DEPOSIT_ORDER_NO_VIEW("DEPOSIT_ORDER_NO_VIEW","订金单号显示字符串"),
    PAY_MODE("PAY_MODE","订金支付模式"),
    CHECKOUT_FLOW("CHECKOUT_FLOW","订金结账流水"),
    CHANGE_BIND_SIGN("CHANGE_BIND_SIGN","换绑标记"),
    CHANGE_BIND_TARGET_ORDER("CHANGE_BIND_TARGET_ORDER","换绑订单ID"),
    OUT_BIZ_ID("OUT_BIZ_ID","订金订单外部唯一标识"),
    PAY_STATUS("PAY_STATUS","订金支付状态"),
    REMARK("REMARK","订金备注"),
    PAY_METHOD("PAY_METHOD","paas支付方式"),

    REFUND_CASH("REFUND_CASH","是否支持现金退款"),
    NOT_SUPPORT_REFUND_CASH_REASON("NOT_SUPPORT_REFUND_CASH_REASON","不支持现金退款原因"),


    SHOP_ACTUAL_AMOUNT("SHOP_ACTUAL_AMOUNT","订金收取时的商户实收金额"),
    PAY_REAL_AMOUNT("PAY_REAL_AMOUNT","订金收取时的顾客实付金额"),
    PLATFORM_AMOUNT("PLATFORM_AMOUNT","订金收取时的平台优惠金额"),
    ;

    /**
     * Every code here equals its constant's name, so valueOf(code) also resolves a stored key. A
     * stored key that matches no constant makes valueOf throw.
     */
    private String code;
    private String desc;

    DepositEticketExtKey(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
