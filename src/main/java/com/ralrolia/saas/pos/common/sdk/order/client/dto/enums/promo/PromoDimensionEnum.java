/*
 * Defines the dimension at which a promotion signal applies: the whole order, a single item, or
 * payment. getByCode maps a code string back to its constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 信号获取的促销活动的维度
 */
public enum PromoDimensionEnum {

    /**
     * 基于整单的信号
     */
    ORDER("ORDER","整单维度"),
    /**
     * 针对单品的计算
     */
    SINGLE_ITEM("SINGLE_ITEM","单品维度"),

    PAY("PAY","支付"),

    ;


    private String code;
    private String desc;

    PromoDimensionEnum(String code, String desc) {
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
     * Blank or unknown codes return null. Matching is exact, so "order" does not resolve to ORDER.
     */
    public static PromoDimensionEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (PromoDimensionEnum thisEnum : PromoDimensionEnum.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }

        }
        return null;
    }
}
