/*
 * Names the scene in which an item was added to the cart, each constant pairing a string code
 * equal to its name with a Chinese label, and groups four of those codes into a shared list.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums;

import com.google.common.collect.Lists;

import java.util.List;

public enum AddSceneCodeEnum {
    COUPON_AUTO_ADD("COUPON_AUTO_ADD", "验劵加购"),
    COMMON_ADD("COMMON_ADD", "普通加购"),
    JOIN_ITEM_ADD("JOIN_ITEM_ADD", "子菜加购"),
    BOOKING_OPEN_ADD("BOOKING_OPEN_ADD", "预定开台加购"),
    MUST_GOOD_ADD("MUST_GOOD_ADD", "必点菜加购"),
    COPY_ADD("COPY_ADD", "复制菜品"),
    RESET_ADD("RESET_ADD", "重新加购"),
    PROMO_AUTO_ADD("PROMO_AUTO_ADD", "优惠自动加购"),
    PRE_ORDER_ADD("PRE_ORDER_ADD", "排菜预点"),
    ORDER_MUST_GOOD_ADD("ORDER_MUST_GOOD_ADD", "下单必点菜"),
    ;


    /**
     * Filled during class initialisation after all constants exist, so each code read here is
     * already set; it holds plain code strings (not constants) of four scenes in a mutable
     * ArrayList shared by every caller.
     */
    public static List<String> dinningSeatScene = Lists.newArrayList(
            COMMON_ADD.code,
            PRE_ORDER_ADD.code,
            MUST_GOOD_ADD.code,
            BOOKING_OPEN_ADD.code);

    private String code;
    private String desc;

    AddSceneCodeEnum(String code, String desc) {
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
