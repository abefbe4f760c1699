/*
 * Names the states of an order batch, rejected, confirmed and on hand, each with a code and
 * description, and getByCode maps a stored code back to its state.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * ClassName:OrderBatchStatusEnum
 * <p>
 * PackAge:com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order
 */
public enum OrderBatchStatusEnum {
    REJECTED("REJECTED","已拒绝"),
    CONFIRMED("CONFIRMED","已确认"),
    ON_HAND("ON_HAND","待处理")
    ;
    private String code;
    private String desc;

    OrderBatchStatusEnum(String code, String desc) {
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
     * Returns null for a blank or unknown code rather than ON_HAND, so a missing status is not
     * read as ON_HAND.
     */
    public static OrderBatchStatusEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (OrderBatchStatusEnum thisEnum : OrderBatchStatusEnum.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }
        return null;
    }
}
