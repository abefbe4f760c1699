/*
 * Units that a discount value is expressed in, resolved from an integer code by getDiscountUnit.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.pos.common.util.ObjectUtil;

/**
 * 折扣单位枚举
 */
public enum DiscountUnitEnum {
    /**
     * Codes are not contiguous: 1 and 2 belong to the rate forms and -1 to the yuan amount, so a
     * range check on code would miss YUAN.
     */
    DISCOUNT(1, "折"),
    OFF(2, "off%"),
    YUAN(-1, "元"),
    ;

    Integer code;

    String desc;

    DiscountUnitEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * getDiscountUnit(-1) returns YUAN, while 0 or null returns null.
     */
    public static DiscountUnitEnum getDiscountUnit(Integer code) {

        if(ObjectUtil.isNull(code)){
            return null;
        }

        for (DiscountUnitEnum value : DiscountUnitEnum.values()) {
            if(value.code.equals(code)){
                return value;
            }
        }

        return null;
    }

    public Integer getCode() {
        return code;
    }
}
