/*
 * Maps each payment-mode group to a fixed integer code and a Chinese display label, and turns a
 * stored code back into the constant or its label. get scans values() in declaration order,
 * getNameOf builds on get, and inCloudGroupon checks whether a code is in a two-code set.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import java.util.Objects;

public enum PaymentModeGroupIdEnum {

    MOBILE(1,"在线支付"),
    CASH(2,"现金"),
    BANK_CARD(3,"银行卡"),
    MEMBER_CARD(4,"会员卡"),
    CASH_VOUCHER(5,"抵用券"),
    CUSTOM_BOOKKEEPING(6,"自定义记账"),
    THIRD_GROUPON(7,"三方团购券"),
    CREDIT(8,"挂账"),
    DEPOSIT(9,"订金"),
    OPEN_PLATFORM(10,"开放平台");

    private Integer code;

    private String desc;

    /**
     * Objects.equals makes a null payGroupId match nothing, so the method returns null instead of
     * throwing; an unknown code such as 11 also gives null.
     */
    public static PaymentModeGroupIdEnum get(Integer payGroupId) {
        for (PaymentModeGroupIdEnum groupIdEnum : values()) {
            if (Objects.equals(groupIdEnum.getCode(), payGroupId)) {
                return groupIdEnum;
            }
        }
        return null;
    }


    /**
     * Returns true only for code 5 (CASH_VOUCHER) or 7 (THIRD_GROUPON); a null code returns false
     * before any comparison.
     */
    public static Boolean inCloudGroupon(Integer payGroupId) {
        if (payGroupId == null) {
            return false;
        }
        return Objects.equals(CASH_VOUCHER.code, payGroupId) || Objects.equals(THIRD_GROUPON.code, payGroupId);
    }

    /**
     * A null or unknown code gives null; for example, 3 resolves to BANK_CARD and returns its
     * label.
     */
    public static String getNameOf(Integer payGroupId) {
        PaymentModeGroupIdEnum groupIdEnum = get(payGroupId);
        return groupIdEnum != null ? groupIdEnum.getDesc() : null;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    PaymentModeGroupIdEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
