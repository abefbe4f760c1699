/*
 * Defines strategies for how an item's child lines take part in a promotion: the default, named
 * children participating, or only the named children participating.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 促销子项绑定策略枚举
 */
public enum  PromoChildBindStrategyEnum {
    DEFAULT("DEFAULT","默认策略"),

    FIXED_FARE_BIND("FIXED_FARE_BIND","指定子项参与"),

    ONLY_CHILD_BIND("ONLY_CHILD_BIND","指定仅子项参与"),
    ;


    private String code;
    private String desc;

    PromoChildBindStrategyEnum(String code, String desc) {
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
     * Blank or unrecognised codes give null rather than DEFAULT, so a caller that wants the
     * default must substitute it.
     */
    public static PromoChildBindStrategyEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (PromoChildBindStrategyEnum thisEnum : PromoChildBindStrategyEnum.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }

        }
        return null;
    }
}
