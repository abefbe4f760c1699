/*
 * Lists the channels a payment mode can be used on, each with a code and a display text exposed
 * through BaseEnum's code() and desc().
 */
package com.ralrolia.saas.business.model.common.enums.payment;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum PaymentModeUseChannelEnum implements BaseEnum<String> {
    POS("POS", "收银POS"),
    K_MOBILE("K_MOBILE", "点餐宝"),

    PAD("PAD", "平板点餐"),
    ;

    private String code;

    private String desc;

    PaymentModeUseChannelEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * A null code returns null before the loop, and an unknown code also yields null. Callers must
     * handle both.
     */
    public static PaymentModeUseChannelEnum getByCode(String code) {
        if (code == null) {
            return null;
        }
        for (PaymentModeUseChannelEnum useChannel : PaymentModeUseChannelEnum.values()) {
            if (useChannel.code.equals(code)) {
                return useChannel;
            }
        }
        return null;
    }

}
