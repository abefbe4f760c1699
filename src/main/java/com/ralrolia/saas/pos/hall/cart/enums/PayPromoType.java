/*
 * One-constant enum whose code string is identical to its name. It also carries a Chinese
 * description; both are final and set by the constructor.
 */
package com.ralrolia.saas.pos.hall.cart.enums;

/**
 * 支付优惠类型
 */
public enum PayPromoType {
    THIRD_PAY_PROMO("THIRD_PAY_PROMO", "三方支付优惠");

    private final String code;

    private final String desc;

    PayPromoType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
