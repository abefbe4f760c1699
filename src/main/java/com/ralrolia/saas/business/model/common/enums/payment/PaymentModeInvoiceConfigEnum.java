/*
 * Lists how an order's invoice amount is chosen for a payment method: no invoice, actual received,
 * customer paid, principal spent, or credit amount.
 */
package com.ralrolia.saas.business.model.common.enums.payment;

/**
 * @Description: 支付方式-订单开发票配置
 *
 */
public enum PaymentModeInvoiceConfigEnum {

    NOT_REQUIRED("NOT_REQUIRED",  "不开票"),
    ACTUAL_RECEIVE("ACTUAL_RECEIVE","按实收金额开票"),
    CUSTOMER_PAY("CUSTOMER_PAY", "按顾客实付金额开票"),
    PRINCIPAL("PRINCIPAL",  "按本金消费金额开票"),
    UNPAID_AMOUNT("UNPAID_AMOUNT",  "按挂账金额开票"),

    ;

    private String code;
    private String desc;

    PaymentModeInvoiceConfigEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Matching is exact and case-sensitive. An unknown or null code returns null, so this method
     * alone cannot tell a missing setting from an invalid one.
     */
    public static PaymentModeInvoiceConfigEnum getByCode(String code) {
        for (PaymentModeInvoiceConfigEnum typeEnum : PaymentModeInvoiceConfigEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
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
}
