/*
 * Holds the keys for extra fields of a payment method. There is a single key, the accounting rule,
 * and getEnum matches it by exact code.
 */
package com.ralrolia.saas.business.model.common.enums.payment;

/**
 * @Description: 支付方式-拓展字段key
 *
 */
public enum PaymentExtKeyEnum {

    ACCOUNTING_RULE("accountingRule", "记账规则"),

    ;

    private String code;
    private String desc;

    /**
     * Unlike CouponCommissionRuleEnum.getEnum, this method has no empty-string guard. Null or
     * unknown codes still fall through to null.
     */
    public static PaymentExtKeyEnum getEnum(String code) {
        for (PaymentExtKeyEnum paymentExtKeyEnum : PaymentExtKeyEnum.values()) {
            if (paymentExtKeyEnum.getCode().equals(code)) {
                return paymentExtKeyEnum;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    PaymentExtKeyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

}
