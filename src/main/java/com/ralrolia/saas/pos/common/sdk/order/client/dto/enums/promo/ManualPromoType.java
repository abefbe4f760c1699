/*
 * Lists the manual POS discounts, each carrying a code and an external promotion id. Lookups
 * resolve either key back to the constant. The codes are spelled the same as the promotion
 * constants in DiscountLimitOperateType.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * POS手动优惠类型
 */
public enum ManualPromoType {

    /**
     * POS手动优惠
     */
    SINGLE_GOODS_REDUCE("SINGLE_GOODS_REDUCE","单品折让","ALSCSAASKPOS001"),
    SINGLE_GOODS_DISCOUNT("SINGLE_GOODS_DISCOUNT","单品折扣","ALSCSAASKPOS002"),
    SINGLE_GOODS_ONE_PRICE("SINGLE_GOODS_ONE_PRICE","单品一口价","ALSCSAASKPOS003"),
    ITEM_SELF_GIFT("ITEM_SELF_GIFT","手动赠送","ALSCSAASKPOS007"),

    ALL_ORDER_REDUCE("ALL_ORDER_REDUCE","整单折让","ALSCSAASKPOS004"),
    ALL_ORDER_DISCOUNT("ALL_ORDER_DISCOUNT","整单折扣","ALSCSAASKPOS005"),
    ORDER_ONE_PRICE("ORDER_ONE_PRICE", "整单一口价" , "ALSCSAASKPOS006") ;

    private String code;
    private String desc;

    /**
     * The ids are unique across all seven constants, so getById resolves each id to exactly one
     * constant. Their numbering does not follow declaration order: ITEM_SELF_GIFT holds the id
     * ending in 007.
     */
    private String id;

    ManualPromoType(String code, String desc, String id) {
        this.code = code;
        this.desc = desc;
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }


    /**
     * Uses a linear case-sensitive scan; blank or unknown codes return null.
     */
    public static ManualPromoType getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (ManualPromoType thisEnum : ManualPromoType.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }
        return null;
    }

    /**
     * Performs the reverse lookup by id. For example, the id ending in 004 resolves to
     * ALL_ORDER_REDUCE. Blank or unknown ids give null.
     */
    public static ManualPromoType getById(String id) {
        if (StringUtil.isBlank(id)) {
            return null;
        }
        for (ManualPromoType thisEnum : ManualPromoType.values()) {
            if (id.equals(thisEnum.getId())) {
                return thisEnum;
            }
        }
        return null;
    }
}
