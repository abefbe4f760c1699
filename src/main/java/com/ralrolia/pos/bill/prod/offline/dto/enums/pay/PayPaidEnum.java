/*
 * Completion state of a payment: N is not yet paid, Y is paid and INVALID is voided. The codes
 * equal the constant names, so getByCode("Y") returns Y.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.pay;

import com.ralrolia.pos.bill.prod.offline.dto.enums.BaseEnum;

/**
 * 支付完成状态
 */
public enum PayPaidEnum implements BaseEnum{

    /**
     * N、未支付
     */
    N("N","未完成支付"),
    /**
     * Y、完成支付
     */
    Y("Y","已完成支付"),
    /**
     * INVALID、支付作废
     */
    INVALID("INVALID","支付作废"),

    ;
    private String code;
    private String desc;

    PayPaidEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getDesc() {
        return this.desc;
    }

    /**
     * Scans all three constants; a null or unmatched code gives null, never an exception.
     */
    public static PayPaidEnum getByCode(String code) {
        for (PayPaidEnum value : PayPaidEnum.values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }
}
