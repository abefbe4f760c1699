/*
 * Names the operations that restrict promotion handling: seven manual price changes on a single
 * item or the whole order, plus dish refund and order refund. Static predicates classify a raw
 * operation string as single-item, whole-order, any manual promotion, or dish refund. Each
 * predicate is a case-sensitive equalsAny check against constant codes and tolerates null.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo;

import org.apache.commons.lang3.StringUtils;

/**
 * 促销信号-限制原因
 */
public enum DiscountLimitOperateType {

    SINGLE_GOODS_REDUCE("SINGLE_GOODS_REDUCE","单品折让"),
    SINGLE_GOODS_DISCOUNT("SINGLE_GOODS_DISCOUNT","单品折扣"),
    SINGLE_GOODS_ONE_PRICE("SINGLE_GOODS_ONE_PRICE","单品一口价"),
    ITEM_SELF_GIFT("ITEM_SELF_GIFT","手动赠送"),

    ALL_ORDER_REDUCE("ALL_ORDER_REDUCE","整单折让"),
    ALL_ORDER_DISCOUNT("ALL_ORDER_DISCOUNT","整单折扣"),
    ORDER_ONE_PRICE("ORDER_ONE_PRICE", "整单一口价") ,


    REFUND_ITEM("REFUND_ITEM","退菜"),

    REFUND_ORDER("REFUND_ORDER", "退单") ,
    ;
    private final String code;
    private final String desc;

    DiscountLimitOperateType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns its argument unchanged, so a manual promotion code is used directly as an operation
     * code. This works because the seven promotion codes here are spelled the same as those in
     * ManualPromoType.
     */
    public static String getByManualPromoType(String manualPromoType){
        return manualPromoType;
    }

    /**
     * Counts ITEM_SELF_GIFT as single-item alongside the three SINGLE_GOODS_ codes.
     */
    public static boolean isSingleItemPromo(String operateType) {
        return StringUtils.equalsAny(operateType,SINGLE_GOODS_REDUCE.getCode(),SINGLE_GOODS_DISCOUNT.getCode(),
                SINGLE_GOODS_ONE_PRICE.getCode(),ITEM_SELF_GIFT.getCode());
    }

    public static boolean isAllOrderPromo(String operateType) {
        return StringUtils.equalsAny(operateType,ALL_ORDER_REDUCE.getCode(),ALL_ORDER_DISCOUNT.getCode(),
                ORDER_ONE_PRICE.getCode());
    }

    /**
     * Matches the union of the single-item and whole-order sets. REFUND_ITEM, REFUND_ORDER and
     * null all give false.
     */
    public static boolean isPromoType(String operateType) {
        return StringUtils.equalsAny(operateType,SINGLE_GOODS_REDUCE.getCode(),SINGLE_GOODS_DISCOUNT.getCode(),
                SINGLE_GOODS_ONE_PRICE.getCode(),ITEM_SELF_GIFT.getCode(),
                ALL_ORDER_REDUCE.getCode(),ALL_ORDER_DISCOUNT.getCode(),
                ORDER_ONE_PRICE.getCode());
    }

    /**
     * Only REFUND_ITEM returns true; REFUND_ORDER is not matched here.
     */
    public static boolean isItemRefund(String operateType) {
        return StringUtils.equalsAny(operateType,REFUND_ITEM.getCode());
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
