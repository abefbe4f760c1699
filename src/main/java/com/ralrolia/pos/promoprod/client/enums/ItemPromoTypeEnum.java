/*
 * Holds a single promotion type, MEMBER_PROMO, and a lookup by name.
 */
package com.ralrolia.pos.promoprod.client.enums;

import org.apache.commons.lang3.StringUtils;

public enum  ItemPromoTypeEnum {

    /**
     * 会员优惠
     */
    MEMBER_PROMO,
    ;

    /**
     * Returns null for null, empty or whitespace-only input, and otherwise needs an exact,
     * case-sensitive name match.
     */
    public static ItemPromoTypeEnum getEnumByName(String name) {
        if (StringUtils.isBlank(name)) {
            return  null;
        }
        for (ItemPromoTypeEnum promoTypeEnum : ItemPromoTypeEnum.values()) {
            if (promoTypeEnum.name().equals(name)) {
                return promoTypeEnum;
            }
        }
        return null;
    }
}
