/*
 * Classifies promotions as item-level or shop-level kinds, each with a code string equal to its
 * constant name and a display label. The three boolean helpers each compare this constant's code
 * against the codes of fixed members, so group membership needs no switch. A newly added constant
 * belongs to no group until a helper lists it.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

public enum PromoTypeEnum {
    ITEM_FULL_AMOUNT_COMBINE("ITEM_FULL_AMOUNT_COMBINE", "满量组合优惠(商品级优惠)"),
    ITEM_FULL_AMOUNT_SINGLE("ITEM_FULL_AMOUNT_SINGLE", "满量单品优惠(商品级优惠)"),
    ITEM_FULL_AMOUNT_NEXT("ITEM_FULL_AMOUNT_NEXT", "满量下一份优惠(商品级优惠)"),
    ITEM_FULL_CAPACITY("ITEM_FULL_CAPACITY", "满额优惠(商品级优惠)"),
    ITEM_FULL_AMOUNT_GIFT("ITEM_FULL_AMOUNT_GIFT", "满量赠送(商品级优惠)"),
    ITEM_FULL_CAPACITY_GIFT("ITEM_FULL_CAPACITY_GIFT", "满额赠送(商品级优惠)"),
    ITEM_CUSTOMIZED("ITEM_CUSTOMIZED", "自定义优惠(商品级优惠)"),
    ITEM_SELF_PICK("ITEM_SELF_PICK", "手动优惠(商品级优惠)"),
    ITEM_UNIFIED_DISCOUNT_SPECIAL_ITEM("ITEM_UNIFIED_DISCOUNT_SPECIAL_ITEM", "统一优惠特价菜"),
    ITEM_DIFF_DISCOUNT_SPECIAL_ITEM("ITEM_DIFF_DISCOUNT_SPECIAL_ITEM", "不同优惠不同特价菜"),
    SHOP_FULL_AMOUNT_COMBINE("SHOP_FULL_AMOUNT_COMBINE", "满量组合优惠(全场级优惠)"),
    SHOP_FULL_AMOUNT_NEXT("SHOP_FULL_AMOUNT_NEXT", "满量下一份优惠(全场级优惠)"),
    SHOP_FULL_CAPACITY("SHOP_FULL_CAPACITY", "满额优惠(全场级优惠)"),
    SHOP_CUSTOMIZED("SHOP_CUSTOMIZED", "自定义优惠(全场级优惠)"),
    SHOP_SELF_PICK("SHOP_SELF_PICK", "手动优惠(全场级优惠)"),
    ;

    private final String code;
    private final String value;

    PromoTypeEnum(String code, String value) {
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
     * True only for ITEM_UNIFIED_DISCOUNT_SPECIAL_ITEM and ITEM_DIFF_DISCOUNT_SPECIAL_ITEM; every
     * other constant returns false, shop kinds included.
     */
    public boolean checkIfMemItemPromo() {
        return PromoTypeEnum.ITEM_UNIFIED_DISCOUNT_SPECIAL_ITEM.getCode().equals(this.code) || PromoTypeEnum.ITEM_DIFF_DISCOUNT_SPECIAL_ITEM.getCode().equals(this.code);
    }

    /**
     * Adds ITEM_FULL_AMOUNT_NEXT and ITEM_FULL_CAPACITY to the two special-item kinds, so four
     * constants return true; for example, ITEM_FULL_AMOUNT_SINGLE returns false.
     */
    public boolean itemPriority() {
        return PromoTypeEnum.ITEM_UNIFIED_DISCOUNT_SPECIAL_ITEM.getCode().equals(this.code)
                || PromoTypeEnum.ITEM_DIFF_DISCOUNT_SPECIAL_ITEM.getCode().equals(this.code)
                || PromoTypeEnum.ITEM_FULL_AMOUNT_NEXT.getCode().equals(this.code)
                || PromoTypeEnum.ITEM_FULL_CAPACITY.getCode().equals(this.code);
    }

    /**
     * Only SHOP_FULL_CAPACITY returns true; other shop kinds such as SHOP_CUSTOMIZED or
     * SHOP_SELF_PICK return false.
     */
    public boolean shopPriority() {
        return PromoTypeEnum.SHOP_FULL_CAPACITY.getCode().equals(this.code);
    }

}
