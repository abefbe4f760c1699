/*
 * Two-constant enum in which each code string equals its constant's name. Each constant also
 * carries a Chinese description, so lookups by code or by name() give the same constant.
 */
package com.ralrolia.saas.pos.hall.cart.enums;

/**
 * 营销商品类型
 */
public enum PromoItemType {
    TEMP_ITEM("TEMP_ITEM", "临时菜"),
    CHANGE_PRICE_ITEM("CHANGE_PRICE_ITEM", "时价菜");

    private final String code;

    private final String desc;

    PromoItemType(String code, String desc) {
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
