/*
 * Classifies vouchers as item-level (spend threshold or gift) or shop-level. Its two priority
 * helpers split the constants by that level, like the item and shop helpers of the promotion type
 * enum.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

/**
 * 优惠券类型
 */
public enum VoucherTypeEnum {
    /**
     * 商品级优惠券，满额优惠券
     */
    ITEM_VOUCHER_FULL_CAPACITY("ITEM_VOUCHER_FULL_CAPACITY", "优惠券满额(商品级优惠)"),
    /**
     * 商品级优惠券，礼品券
     */
    ITEM_VOUCHER_GIFT("ITEM_VOUCHER_GIFT", "礼品券(商品级优惠)"),
    /**
     * 全场级优惠券
     */
    SHOP_VOUCHER_FULL_CAPACITY("SHOP_VOUCHER_FULL_CAPACITY", "优惠券全场券");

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
     * True for both item-level kinds; with the current three constants, exactly one of this and
     * shopPriority holds for each.
     */
    public boolean itemPriority() {
        return VoucherTypeEnum.ITEM_VOUCHER_FULL_CAPACITY.getCode().equals(this.code)
                || VoucherTypeEnum.ITEM_VOUCHER_GIFT.getCode().equals(this.code);
    }

    /**
     * True only for SHOP_VOUCHER_FULL_CAPACITY.
     */
    public boolean shopPriority() {
        return VoucherTypeEnum.SHOP_VOUCHER_FULL_CAPACITY.getCode().equals(this.code);
    }

}
