/*
 * Order statuses, each with a code and a label, resolved by getEnumByCode.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 订单级别的状态
 */
public enum OrderStatusEnum {

    ORDERED("ORDERED", "下单"),

    REFUND("REFUND", "退货"),

    MERGE("MERGE", "合单"),

    /**
     * 作废订单
     */
    ABOLISH("ABOLISH", "作废"),

    REPAY("REPAY", "反结"),
    ;

    private String code;

    private String desc;

    OrderStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * A code that StringUtil.isBlank rejects returns null before the search. Otherwise the first
     * constant whose code equals the argument is returned, or null when none does, so callers must
     * handle null in both cases.
     */
    public static OrderStatusEnum getEnumByCode(String code) {
        if(StringUtil.isBlank(code)) {
            return null;
        }
        for(OrderStatusEnum statusEnum : OrderStatusEnum.values()) {
            if(StringUtil.equals(statusEnum.getCode(), code)) {
                return statusEnum;
            }
        }
        return null;
    }
}
