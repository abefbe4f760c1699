/*
 * Names the two member promotion kinds, member price and member-day special price, and resolves a
 * code string to one of them.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 会员优惠类型枚举
 */
public enum MemberPromoTypeEnum {

    MEMBER_PRICE("MEMBER_PRICE", "会员价优惠"),
    MEMBER_DAY_PRICE("MEMBER_DAY_PRICE", "会员日特价优惠"),

    ;

    private String code;
    private String message;

    MemberPromoTypeEnum(String code, String message) {
        this.code = code;
        this.message = message;
    }


    /**
     * Returns null for a blank or unmatched code; otherwise compares each constant's code via
     * StringUtil.equals, so "MEMBER_DAY_PRICE" yields MEMBER_DAY_PRICE. The same two code strings
     * also appear in CancelPromoType and PromoOperateTypeEnum.
     */
    public static MemberPromoTypeEnum toEnum(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (MemberPromoTypeEnum value : MemberPromoTypeEnum.values()) {
            if (StringUtil.equals(value.code, code)) {
                return value;
            }
        }
        return null;
    }


    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
