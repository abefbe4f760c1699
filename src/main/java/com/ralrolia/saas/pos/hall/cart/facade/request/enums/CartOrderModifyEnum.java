/*
 * Lists the order properties that can be changed on their own in dine-in cart orders, each with a
 * code equal to its constant name and a description; getAllType collects every code.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.enums;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * 正餐业务下，购物车订单支持单独修改的功能
 */
public enum CartOrderModifyEnum {
    DINNER_NUM("DINNER_NUM", "就餐人数"),
    CART_EARNER("CART_EARNER", "整单提成人"),
    CART_ITEM_EARNER("CART_ITEM_EARNER", "购物车未下单商品提成人"),
    CART_ITEM_DINING_CONFIG("CART_ITEM_DINING_CONFIG", "修改席位数配置"),
    BANQUET_TYPE("BANQUET_TYPE", "修改席位数配置"),
    ;

    private String code;
    private String desc;

    CartOrderModifyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns a new mutable list of codes in declaration order, so callers may change it without
     * affecting the enum.
     */
    public static List<String> getAllType() {
        List<String> allTypeList = Lists.newArrayList();
        for (CartOrderModifyEnum cartOrderModifyEnum : CartOrderModifyEnum.values()) {
            allTypeList.add(cartOrderModifyEnum.getCode());
        }
        return allTypeList;
    }

}
