/*
 * Lists how sale limits reset, by business day or by meal period. The getByCode method defaults
 * blank input to the business-day mode.
 */
package com.ralrolia.saas.pos.goods.common.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum SaleLimitModeEnum {

    BUSINESS_DAY("BUSINESS_DAY", "按营业日"),
    MEAL_PERIOD("MEAL_PERIOD", "按餐段");

    private final String code;
    private final String desc;

    SaleLimitModeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static SaleLimitModeEnum getByCode(String code) {

        // A null or blank code means BUSINESS_DAY. For example, "" yields BUSINESS_DAY, while
        // "DAY" passes this check and falls through to null.
        if (StringUtil.isBlank(code)) {
            return BUSINESS_DAY;
        }

        for (SaleLimitModeEnum thisEnum : values()) {
            if (thisEnum.getCode().equals(code)) {
                return thisEnum;
            }
        }
        // Reached only for a non-blank code that matches neither constant. Callers must handle
        // null here even though blank input never produces it.
        return null;
    }
}
