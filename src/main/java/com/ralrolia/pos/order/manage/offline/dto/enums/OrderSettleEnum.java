/*
 * Lists the settlement states an order can hold (unsettled, settling, settled, awaiting clearance,
 * refunding, refunded, voided, rejected and cancelled) and maps a code string back to its state.
 */
package com.ralrolia.pos.order.manage.offline.dto.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum  OrderSettleEnum {

    /**
     * 结账状态
     */
    TO_SETTLE("TO_SETTLE", "未结账"),
    SETTLED("SETTLED", "已结账"),
    SETTLE_ING("SETTLE_ING", "结账中"),
    TO_CLEAR("TO_CLEAR", "待清账"),
    ORDER_REFUNDED("ORDER_REFUNDED", "已退单"),
    ORDER_REFUNDING("ORDER_REFUNDING", "退单中"),
    ABOLISHED("ABOLISHED", "已作废"),
    REJECTED("REJECTED", "已拒绝"),
    CANCELLED("CANCELLED", "已取消");

    private String code;
    private String desc;

    OrderSettleEnum(String code, String desc) {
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
     * Blank input returns null rather than raising. Any other code is matched exactly against each
     * constant, e.g. "SETTLED" yields SETTLED and "settled" yields null.
     */
    public static OrderSettleEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (OrderSettleEnum v : OrderSettleEnum.values()) {
            if (v.code.equals(code)) {
                return v;
            }
        }
        return null;
    }
}
