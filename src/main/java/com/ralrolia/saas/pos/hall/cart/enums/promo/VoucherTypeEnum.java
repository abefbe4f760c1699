/*
 * Voucher kinds split into item-level and whole-shop vouchers; itemPriority and shopPriority
 * classify a constant, and getByCode turns a stored code back into one.
 */
package com.ralrolia.saas.pos.hall.cart.enums.promo;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum VoucherTypeEnum {

    ITEM_VOUCHER_FULL_CAPACITY("ITEM_VOUCHER_FULL_CAPACITY","优惠券满额(商品级优惠)"),

    ITEM_VOUCHER_GIFT("ITEM_VOUCHER_GIFT","礼品券(商品级优惠)"),

    SHOP_VOUCHER_FULL_CAPACITY("SHOP_VOUCHER_FULL_CAPACITY","优惠券全场券");

    private final String code;
    private final String value;

    VoucherTypeEnum(String code, String value) {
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
     * Compares codes, which are unique, so this is true only for the two item-level constants.
     * Each constant is true for exactly one of itemPriority and shopPriority; for example,
     * ITEM_VOUCHER_GIFT gives true here and false there.
     */
    public boolean itemPriority() {
        return ITEM_VOUCHER_FULL_CAPACITY.getCode().equals(this.code) || ITEM_VOUCHER_GIFT.getCode().equals(this.code);
    }

    public boolean shopPriority() {
        return SHOP_VOUCHER_FULL_CAPACITY.getCode().equals(this.code);
    }

    /**
     * Returns null when no code matches, so check the result before calling itemPriority or
     * shopPriority on it.
     */
    public static VoucherTypeEnum getByCode(String code) {
        for (VoucherTypeEnum voucherTypeEnum :
                VoucherTypeEnum.values()) {
            if (StringUtil.equals(voucherTypeEnum.code, code)) {
                return voucherTypeEnum;
            }
        }
        return null;
    }
}
