/*
 * Lists the channels a payment mode can be used on: cashier POS, handheld ordering and tablet
 * ordering. Each has a code string and a Chinese label, and getByCode turns a code string back
 * into its constant.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum PaymentModeUseChannelEnum {
    /**
     * 收银POS
     */
    POS("POS", "收银POS"),
    /**
     * 手机点餐
     */
    K_MOBILE("K_MOBILE", "点餐宝"),
    /**
     * 平板点餐
     */
    PAD("PAD", "平板点餐")
    ;
    private final String code;

    private final String desc;

    PaymentModeUseChannelEnum(String code, String desc) {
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
     * Matching uses name(), which equals the code field for every constant here. The match is
     * case-sensitive, so "PAD" gives PAD and "pad" gives null; input that StringUtil.isEmpty
     * rejects returns null before the loop.
     */
    public static PaymentModeUseChannelEnum getByCode(String code) {
        if (StringUtil.isEmpty(code)) {
            return null;
        }
        for (PaymentModeUseChannelEnum value : values()) {
            if (value.name().equals(code)) {
                return value;
            }
        }
        return null;
    }
}
