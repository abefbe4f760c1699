/*
 * Chooses how takeout orders are accepted: either all automatically, or with high-price orders
 * left for manual acceptance. getByCode turns the stored code string back into a constant.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

public enum TakeoutAutoAcceptRuleEnum {

    /**
     * 自动接单
     */
    ALL_AUTO_ACCEPT_ORDER("ALL_AUTO_ACCEPT_ORDER", "全部自动接单"),
    /**
     * 手动接单
     */
    HIGH_PRICE_ORDER_MANUAL("HIGH_PRICE_ORDER_MANUAL", "高价订单手动接单"),
    ;

    private String code;
    private String desc;

    TakeoutAutoAcceptRuleEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * The match is exact and case-sensitive on the code, which equals the constant name. Null
     * returns null before the loop, and an empty or unknown string falls through the loop to null.
     */
    public static TakeoutAutoAcceptRuleEnum getByCode(String code) {
        if (ObjectUtil.isNull(code)) {
            return null;
        }
        for (TakeoutAutoAcceptRuleEnum value : values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }
}
