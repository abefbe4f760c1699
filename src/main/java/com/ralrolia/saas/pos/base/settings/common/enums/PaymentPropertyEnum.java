/*
 * Names the properties a payment mode can have, such as giving change, discounts, refunds or
 * invoices. Each has a code equal to its constant name and a Chinese label, and
 * getPaymentPropertyByCode turns a stored code string back into the constant.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum PaymentPropertyEnum {

    /**
     * 找零
     */
    CHARGE("CHARGE", "找零"),
    /**
     * 是否被固化
     */
    CURE("CURE", "是否被固化"),
    /**
     * 打折
     */
    DISCOUNT("DISCOUNT", "打折"),
    /**
     * 刷脸
     */
    FACE_PAY("FACE_PAY", "刷脸"),
    /**
     * 发票
     */
    INVOICE("INVOICE", "发票"),
    /**
     * 退款
     */
    REFUND("REFUND", "退款"),
    /**
     * 结算
     */
    SETTLEMENT("SETTLEMENT", "结算");

    private String code;
    private String desc;

    PaymentPropertyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * The comparison uses value.code.equals(code), so it is exact and case-sensitive: "REFUND"
     * gives REFUND, while "refund" or any unmatched string gives null. Input that
     * StringUtil.isEmpty rejects returns null before the loop.
     */
    public static PaymentPropertyEnum getPaymentPropertyByCode(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        for (PaymentPropertyEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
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
