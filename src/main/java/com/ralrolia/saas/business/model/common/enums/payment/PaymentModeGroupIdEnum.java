/*
 * Numbers the payment-method groups 1 to 10, from online payment to open platform, and turns a
 * group id into its constant or display name. getNameOf builds on get, so both follow the same
 * lookup rules.
 */
package com.ralrolia.saas.business.model.common.enums.payment;

import java.util.Objects;

public enum PaymentModeGroupIdEnum {
    MOBILE(1, "在线支付"),
    CASH(2, "现金"),
    BANK_CARD(3, "银行卡"),
    MEMBER_CARD(4, "会员卡"),
    CASH_VOUCHER(5, "抵用券"),
    CUSTOM_BOOKKEEPING(6, "自定义记账"),
    THIRD_GROUPON(7, "三方团购券"),
    CREDIT(8, "挂账"),
    /**
     * 订金
     */
    DEPOSIT(9, "订金"),
    
    /**
     * 开放平台
     */
    OPEN_PLATFORM(10, "开放平台"),
    
    ;

    private Integer code;
    private String desc;

    /**
     * Objects.equals compares boxed Integers by value, so an id of 7 finds THIRD_GROUPON. Null or
     * 11 returns null.
     */
    public static PaymentModeGroupIdEnum get(Integer payGroupId) {
        for (PaymentModeGroupIdEnum groupIdEnum : PaymentModeGroupIdEnum.values()) {
            if (Objects.equals(groupIdEnum.getCode(), payGroupId)) {
                return groupIdEnum;
            }
        }
        return null;
    }

    /**
     * Returns the description, for example the cash label for 2, or null when the id is unknown.
     * No NullPointerException reaches the caller.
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
