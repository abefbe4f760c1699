/*
 * Enumerates the order records created by a reverse checkout, a full refund or a partial refund,
 * pairing each original ("OLD") record with a new one. The newOrder flag is true for exactly the
 * three "NEW" constants. Callers either resolve a stored code string with getByCode or test a raw
 * string against the reverse-checkout pair with the two static predicates.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 反结账/退单订单类型枚举
 */
public enum ReverseOrderTypeEnum {

    /**
     * 反结账原单
     */
    REVERSE_OLD("REVERSE_OLD", "反结账原单", false),

    /**
     * 反结账新单
     */
    REVERSE_NEW("REVERSE_NEW", "反结账新单", true),

    /**
     * 全单退原单
     */
    FULL_REFUND_OLD("FULL_REFUND_OLD", "全单退原单", false),

    /**
     * 全单退新单
     */
    FULL_REFUND_NEW("FULL_REFUND_NEW", "全单退新单", true),

    /**
     * 部分退原单
     */
    PART_REFUND_OLD("PART_REFUND_OLD", "部分退原单", false),

    /**
     * 部分退新单
     */
    PART_REFUND_NEW("PART_REFUND_NEW", "部分退新单", true),

    ;

    private String code;

    private String desc;

    /**
     * True only for the records created by the operation, so callers can tell these apart from the
     * originals without parsing the code.
     */
    private boolean newOrder;

    ReverseOrderTypeEnum(String code, String desc, boolean newOrder) {
        this.code = code;
        this.desc = desc;
        this.newOrder = newOrder;

    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isNewOrder() {
        return newOrder;
    }

    /**
     * Scans values() in declaration order with a case-sensitive match. It returns null both for
     * blank input and for an unknown code, so callers must null-check; "reverse_new", for example,
     * gives null.
     */
    public static ReverseOrderTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (ReverseOrderTypeEnum thisEnum : ReverseOrderTypeEnum.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }

        }
        return null;
    }

    /**
     * Only REVERSE_OLD matches, so FULL_REFUND_OLD and PART_REFUND_OLD give false. A null argument
     * also gives false, because equals is called on the constant's code.
     */
    public static boolean isReverseOriginOrder(String reverseOrderType) {
        return REVERSE_OLD.getCode().equals(reverseOrderType);
    }

    public static boolean isReverseNewOrder(String reverseOrderType) {
        return REVERSE_NEW.getCode().equals(reverseOrderType);
    }
}
