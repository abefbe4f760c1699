/*
 * Status of a coupon payment detail line through payment and refund, with REFUND_SUCCESS labelled
 * as a closed state. getByCode maps stored codes back to constants, and refundValid groups the
 * refund states that count as valid.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.paydetail;

import com.ralrolia.pos.bill.prod.offline.dto.enums.BaseEnum;

/**
 * 支付明细小票状态枚举
 */
public enum PayCouponDetailStatusEnum implements BaseEnum{

    /**
     * 支付成功
     */
    PAY_SUCCESS("PAY_SUCCESS","支付成功"),
    /**
     * 支付失败
     */
    PAY_FAIL("PAY_FAIL","支付失败"),
    /**
     *  退款中
     */
    REFUNDING("REFUNDING", "退款中"),
    /**
     * 关闭状态
     */
    REFUND_SUCCESS("REFUND_SUCCESS", "关闭状态"),

    /**
     * 退款失败
     */
    REFUND_FAIL("REFUND_FAIL", "退款失败"),
    ;

    private final String code;
    private final String desc;

    PayCouponDetailStatusEnum(String code, String desc) {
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
     * Exact code match; null or unknown codes return null.
     */
    public static PayCouponDetailStatusEnum getByCode(String code) {
        for(PayCouponDetailStatusEnum value : PayCouponDetailStatusEnum.values()) {
            if(value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * 退款中，或退款成功都属于退款有效
     * @param refundStatus 退款状态
     */
    public static boolean refundValid(String refundStatus) {
        // Only REFUNDING and REFUND_SUCCESS count. REFUND_FAIL, both pay states and null give
        // false, while refundValid("REFUNDING") is true.
        return REFUNDING.getCode().equals(refundStatus) || REFUND_SUCCESS.getCode().equals(refundStatus);
    }
}
