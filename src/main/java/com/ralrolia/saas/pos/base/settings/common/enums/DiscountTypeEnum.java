/*
 * Four discount kinds, each applying to the whole order or a single item and each either a rate
 * discount or an amount reduction, coded 1 to 4. getDiscountType resolves the integer code and
 * getDiscountByName resolves the constant name; both return null when nothing matches.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 折扣类型枚举
 */
public enum DiscountTypeEnum {

    ALL_ORDER_DISCOUNT(1, "整单折扣"),
    ALL_ORDER_REDUCE(2, "整单折让"),
    SINGLE_GOODS_DISCOUNT(3, "单品折扣"),
    SINGLE_GOODS_REDUCE(4, "单品折让"),
    ;

    private Integer code;
    private String desc;

    DiscountTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * For example, 3 returns SINGLE_GOODS_DISCOUNT, while 0, 5 or null return null.
     */
    public static DiscountTypeEnum getDiscountType(Integer code) {

        if(ObjectUtil.isNull(code)){
            return null;
        }

        for (DiscountTypeEnum value : DiscountTypeEnum.values()) {
            if(value.code.equals(code)){
                return value;
            }
        }

        return null;
    }

    /**
     * 通过枚举的名字查询枚举对象
     * @param name
     * @return
     */
    public static DiscountTypeEnum getDiscountByName(String name) {

        // The name match is exact and case-sensitive, so "ALL_ORDER_REDUCE" works but "2" does
        // not.
        if(StringUtil.isEmpty(name)){
            return null;
        }
        for (DiscountTypeEnum value : DiscountTypeEnum.values()) {
            if(value.name().equals(name)){
                return value;
            }
        }

        return null;
    }

    public Integer getCode() {
        return code;
    }


}
