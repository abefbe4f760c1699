/*
 * Kinds of benefit a voucher grants (special price, fixed or reduced amount, discount, or gift),
 * with a lookup from a stored code.
 */
package com.ralrolia.saas.pos.hall.cart.enums.promo;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum VoucherBenefitTypeEnum {

    SPECIAL_PRICE("SPECIAL_PRICE","特价"),

    /**
     * FIXED and REDUCE carry the same description, so getValue cannot tell them apart; compare
     * getCode or the constants instead.
     */
    FIXED("FIXED","立减"),
    REDUCE("REDUCE","立减"),
    DISCOUNT("DISCOUNT","折扣"),
    GIFT("GIFT","礼品");

    private final String code;
    private final String value;

    VoucherBenefitTypeEnum(String code, String value) {
        this.code = code;
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns null for an unknown code rather than throwing, so the result needs a null check
     * before use.
     */
    public static VoucherBenefitTypeEnum getByCode(String code) {
        for (VoucherBenefitTypeEnum voucherBenefitTypeEnum :
                VoucherBenefitTypeEnum.values()) {
            if (StringUtil.equals(voucherBenefitTypeEnum.code, code)) {
                return voucherBenefitTypeEnum;
            }
        }
        return null;
    }
}
