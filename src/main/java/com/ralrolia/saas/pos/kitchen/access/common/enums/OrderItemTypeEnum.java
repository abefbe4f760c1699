/*
 * Classifies an order line item as a single dish, a combo, a combo component or an add-on product,
 * and maps a code string back to its constant.
 */
package com.ralrolia.saas.pos.kitchen.access.common.enums;

import java.util.Objects;

/**
 * 订单明细类型：单菜品，组合套餐、组合菜品明细
 *
 */
public enum OrderItemTypeEnum {
    /**
     * 单菜品
     */
    SINGLE_DISH("SINGLE_DISH", "单菜"),
    /**
     * 套餐菜
     */
    COMBO_DISH("COMBO_DISH","套餐菜"),
    /**
     * 套餐明细
     */
    COMBO_DETAIL("COMBO_DETAIL", "套餐明细"),
    /**
     * 附加产品
     */
    ADDITIONAL_ITEM("ADDITIONAL_ITEM", "附加产品");
    private final String code;
    private final String desc;

    OrderItemTypeEnum(String code, String desc) {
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
     * Uses Objects.equals, so a null code compares false against every constant's non-null code
     * and the method returns null. It also returns null for any unknown or differently-cased code.
     */
    public static OrderItemTypeEnum getByCode(String code){
        for (OrderItemTypeEnum item: OrderItemTypeEnum.values()){
            if (Objects.equals(item.code,code)){
                return item;
            }
        }
        return null;
    }
}
