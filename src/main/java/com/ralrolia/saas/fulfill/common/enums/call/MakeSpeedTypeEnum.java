/*
 * Names the places where make speed applies (shop, cart and order detail) and resolves them from a
 * code string.
 */
package com.ralrolia.saas.fulfill.common.enums.call;

public enum MakeSpeedTypeEnum {

    /** 门店 */
    SHOP("SHOP", "门店"),

    /** 购物车 */
    CART("CART", "购物车"),

    /** 订单详情 */
    ORDER_DETAIL("ORDER_DETAIL", "订单详情");

    private final String code;

    private final String desc;

    MakeSpeedTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static MakeSpeedTypeEnum getByCode(String code) {
        for (MakeSpeedTypeEnum value : MakeSpeedTypeEnum.values()) {
            // Calls equals on the constant's non-null code rather than on the argument, so a null
            // code gives false for every entry and the method returns null instead of throwing.
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
