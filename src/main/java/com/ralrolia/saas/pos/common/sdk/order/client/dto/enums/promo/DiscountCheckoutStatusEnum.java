/*
 * Defines two settlement states of a discount, verified and reversed, with static predicates that
 * test a raw status string.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo;

public enum DiscountCheckoutStatusEnum {
    VERIFIED("VERIFIED", "已核销"),

    REVERSED("REVERSED", "已反核销"),
    ;
    private final String code;
    private final String desc;

    DiscountCheckoutStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Null or any other string gives false, because equals is called on the constant's code and
     * not on the argument.
     */
    public static boolean isVerified(String status) {
        return VERIFIED.getCode().equals(status);
    }

    public static boolean isReversed(String status) {
        return REVERSED.getCode().equals(status);
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

}
