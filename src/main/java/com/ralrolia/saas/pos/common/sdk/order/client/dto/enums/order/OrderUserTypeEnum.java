/*
 * Defines the user-type codes attached to order items, currently the single DISH_PLACE_ORDER
 * constant, with getByCode resolving a raw code back to it.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 订单菜品用户类型枚举
 * @Title: OrderUserTypeEnum
 */
public enum OrderUserTypeEnum
{
	DISH_PLACE_ORDER("DISH_PLACE_ORDER", "菜品下单人");

    private String code;

    private String desc;

    OrderUserTypeEnum(String code, String desc) {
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
     * Returns null for blank input or any code other than "DISH_PLACE_ORDER"; the match is
     * case-sensitive.
     */
    public static OrderUserTypeEnum getByCode(String code) {

        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (OrderUserTypeEnum thisEnum : values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }

        return null;
    }

}
