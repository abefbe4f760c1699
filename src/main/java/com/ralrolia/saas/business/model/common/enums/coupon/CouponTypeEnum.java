/*
 * Splits custom vouchers into cash vouchers and dish vouchers, each with a string code and Chinese
 * label exposed through BaseEnum<String>.
 */
package com.ralrolia.saas.business.model.common.enums.coupon;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 代金券分类
 *
 */
public enum CouponTypeEnum implements BaseEnum<String> {
    /**
     * 抵用券代金券
     */
    CUSTOM_CASH_VOUCHER("CUSTOM_CASH_VOUCHER", "抵用券代金券"),

    /**
     * 抵用券菜品券
     */
    CUSTOM_ITEM_VOUCHER("CUSTOM_ITEM_VOUCHER", "抵用券菜品券");

    private String code;
    private String desc;

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Resolves a code by exact match over the two constants, e.g. "CUSTOM_ITEM_VOUCHER" gives
     * CUSTOM_ITEM_VOUCHER; anything else, null included, gives null.
     */
    public static CouponTypeEnum getByCode(String code) {
        for (CouponTypeEnum it : CouponTypeEnum.values()) {
            if (it.code.equals(code)) {
                return it;
            }
        }
        return null;
    }

    CouponTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
