/*
 * Names the parts of an order that a query can ask for, such as the main order, batches,
 * promotions, take-away extension, attach fees and operation log. getByCode resolves a requested
 * code to one of these parts.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.query;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum OrderOptTypeEnum {
    MAIN_ORDER("MAIN_ORDER", "主订单信息"),
    /**
     * The code is "BATCH" rather than the constant name. So getByCode("BATCH") returns DC_BATCH,
     * while getByCode("DC_BATCH") returns null.
     */
    DC_BATCH("BATCH", "点餐批次信息"),
    ORDER_PROMO("ORDER_PROMO", "订单优惠信息"),
    TAKE_AWAY_EXT("TAKE_AWAY_EXT", "外卖扩展信息"),
    ATTACH_FEE("ATTACH_FEE", "附加费"),
    ORDER_OPERATE("ORDER_OPERATE", "操作日志");

    private String code;
    private String desc;

    OrderOptTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Lookup is by code, not by constant name. A blank or unmatched input gives null.
     */
    public static OrderOptTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (OrderOptTypeEnum thisEnum : OrderOptTypeEnum.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }
        return null;
    }
}
