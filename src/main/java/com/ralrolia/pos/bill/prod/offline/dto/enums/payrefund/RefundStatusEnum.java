/*
 * Lists four refund states as code and description pairs, with static helpers that map a stored
 * code back to a state or test it against groups of states. The two lookups differ on a miss:
 * getEnumByCode, and toDesc through it, throw a business exception, while getByCode returns null.
 */
package com.ralrolia.pos.bill.prod.offline.dto.enums.payrefund;

import com.ralrolia.pos.bill.prod.offline.dto.enums.BaseEnum;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * <p>
 * 退款状态
 * </p>
 *
 */
public enum RefundStatusEnum implements BaseEnum {

    INIT("INIT", "未发起退款"),
    REFUNDING("REFUNDING", "退款中"),
    REFUNDED("REFUNDED", "已退款"),
    REFUND_FAILED("REFUND_FAILED", "退款失败");

    private final String code;

    private final String desc;

    RefundStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }


    /**
     * Scans every constant in declaration order and throws DATA_NOT_EXIST with the code in the
     * message when nothing matches, so callers that may hold unknown codes should use getByCode
     * instead.
     */
    public static RefundStatusEnum getEnumByCode(String code) {
        for (RefundStatusEnum value : values()) {
            if (StringUtil.equals(value.getCode(), code)) {
                return value;
            }
        }
        throw new CommonBizException(CommonErrorCode.DATA_NOT_EXIST, String.format("退款状态枚举值无法映射 code：%s", code));
    }

    public static String toDesc(String code) {
        RefundStatusEnum enumByCode = getEnumByCode(code);
        return enumByCode.getDesc();
    }

    /**
     * A null code matches nothing here, because the constant's code is the receiver of equals, so
     * it returns null.
     */
    public static RefundStatusEnum getByCode(String code){
        for (RefundStatusEnum value : values()) {
            if(value.getCode().equals(code)){
                return value;
            }
        }
        return null;
    }

    /**
     * True only for REFUNDED and REFUND_FAILED; INIT, REFUNDING, null and unknown codes give
     * false.
     */
    public static boolean isFinish(String refundStatus) {
        return REFUND_FAILED.getCode().equals(refundStatus) || REFUNDED.getCode().equals(refundStatus);
    }

    public static boolean isRefund(String refundStatus) {
        return REFUNDING.getCode().equals(refundStatus) || REFUNDED.getCode().equals(refundStatus);
    }

    /**
     * Accepts the same two states as isRefund, REFUNDING and REFUNDED.
     */
    public static boolean canRefundActualFee(String refundStatus) {
        return REFUNDING.getCode().equals(refundStatus) || REFUNDED.getCode().equals(refundStatus);
    }

    public static boolean isRefunding(String refundStatus) {
        return REFUNDING.getCode().equals(refundStatus);
    }
}
