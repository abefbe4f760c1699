/*
 * Defines the shared error codes for payment orders, each with a code matching its constant name
 * and a Chinese description, and looks a constant up by its code.
 */
package com.ralrolia.pos.bill.prod.offline.dto.type;

import com.ralrolia.pos.bill.prod.offline.dto.enums.BaseEnum;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 支付订单错误码公共定义
 */
public enum PaymentErrorCode implements BaseEnum {
    PAYMENT_HAS_INHERITED("PAYMENT_HAS_INHERITED","支付单已被继承"),
    PAYMENT_REFUND_NO_PAID("PAYMENT_REFUND_NO_PAID","退款对应的支付单必须支付成功"),
    /**
     * The lone semicolon closes the constant list, so the trailing comma above is legal and new
     * codes can go before it.
     */
    ;
    private final String code;
    private final String desc;

    PaymentErrorCode(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Uses the same lookup as the other code enums: blank or unknown codes give null rather than
     * an exception.
     */
    public static PaymentErrorCode toEnum(String code) {
        if (StringUtil.isBlank(code)) return null;
        for (PaymentErrorCode paymentErrorCode: PaymentErrorCode.values()) {
            if(ObjectUtil.equals(code,paymentErrorCode.getCode())) {
                return paymentErrorCode;
            }
        }
        return null;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
