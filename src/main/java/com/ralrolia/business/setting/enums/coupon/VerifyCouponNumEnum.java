/*
 * Choices for the default number of coupons verified at once; each constant's code equals its own
 * name, and getDesc gives the display label.
 */
package com.ralrolia.business.setting.enums.coupon;

import com.ralrolia.business.setting.enums.ShopSettingBaseEnum;

/**
 * 默认核销张数
 */
public enum VerifyCouponNumEnum implements ShopSettingBaseEnum<String> {
    MAX_COUNT("MAX_COUNT", "最大张数"),
    MIN_COUNT("MIN_COUNT", "最小张数");

    private final String code;
    private final String desc;

    VerifyCouponNumEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
