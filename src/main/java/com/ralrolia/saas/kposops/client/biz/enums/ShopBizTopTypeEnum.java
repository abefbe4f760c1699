/*
 * Enumerates shop ranking types, by average income, income, order count and rises or falls in
 * orders and income, each with a code matching its constant name and a Chinese title; getByCode
 * maps a request code to a constant.
 */
package com.ralrolia.saas.kposops.client.biz.enums;

import org.apache.commons.lang3.StringUtils;

public enum ShopBizTopTypeEnum {

    TOP_AVG_ACTUAL_AMOUNT("TOP_AVG_ACTUAL_AMOUNT" , "商户单均收入排行"),
    TOP_ACTUAL_AMOUNT("TOP_ACTUAL_AMOUNT" , "商户收入排行"),
    TOP_ORDER_COUNT("TOP_ORDER_COUNT" , "商户订单量排行"),
    TOP_ORDER_COUNT_RISE("TOP_ORDER_COUNT_RISE" , "商户单量上涨排行"),
    TOP_ORDER_COUNT_FALL("TOP_ORDER_COUNT_FALL" , "商户单量下跌排行"),
    TOP_ACTUAL_AMOUNT_RISE("TOP_ACTUAL_AMOUNT_RISE", "商户收入上涨排行"),
    TOP_ACTUAL_AMOUNT_FALL("TOP_ACTUAL_AMOUNT_FALL", "商户收入下跌排行"),
    ;


    private final String code;
    private final String desc;

    ShopBizTopTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static ShopBizTopTypeEnum getByCode(String code) {
        // Null, empty or whitespace-only codes return null without scanning; otherwise an exact,
        // case-sensitive match is required, else null.
        if (StringUtils.isNotBlank(code)) {
            for (ShopBizTopTypeEnum ele : values()) {
                if (StringUtils.equals(ele.code, code)) {
                    return ele;
                }
            }
        }
        return null;
    }
}
