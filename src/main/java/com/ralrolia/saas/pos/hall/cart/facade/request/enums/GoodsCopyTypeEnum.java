/*
 * Lists how copied dishes are handled: ordered at once with or without a kitchen ticket, or only
 * placed in the cart. A lookup returns the constant for a code string.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

/**
 * 菜品复制类型
 */
public enum GoodsCopyTypeEnum {
    COPY_TO_ORDER_PRINT("COPY_TO_ORDER_PRINT", "复制后直接下单，并打印后厨小票"),
    COPY_TO_ORDER("COPY_TO_ORDER", "复制后直接下单，不打印后厨小票"),
    COPY_TO_CART("COPY_TO_CART", "仅复制至购物车，暂不下单"),
    ;

    private String code;
    private String desc;

    GoodsCopyTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns the constant whose code equals the input exactly, or null when the input is blank or
     * matches none of the three codes.
     */
    public static GoodsCopyTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (GoodsCopyTypeEnum thisEnum : GoodsCopyTypeEnum.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }

        return null;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
