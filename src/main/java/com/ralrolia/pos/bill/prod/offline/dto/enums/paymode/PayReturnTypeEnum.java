/*
 * Refund routes for a payment mode: back along the original path, restoring the credit limit,
 * offline, to the customer's platform account, to the deposit order, or other. Each code equals
 * its constant name.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.paymode;

/**
 * 支付方式退款参数
 *
 */
public enum PayReturnTypeEnum {
    RETURN_ORIGINAL("RETURN_ORIGINAL", "原路退回"),

    RETURN_CREDIT("RETURN_CREDIT", "返还挂账额度"),

    RETURN_OFFLINE("RETURN_OFFLINE", "线下退回"),

    RETURN_THIRD_COUPON("RETURN_THIRD_COUPON", "退回顾客平台账户"),

    RETURN_DEPOSIT("RETURN_DEPOSIT", "退回订金单"),

    OTHER("OTHER", "其他方式");

    private String code;
    private String desc;

    PayReturnTypeEnum(String code, String desc) {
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
