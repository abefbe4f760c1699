/*
 * Holds the two ways of ordering orders by creation time, ascending or descending, each with a
 * string code and a Chinese description.
 */
package com.ralrolia.saas.fulfill.common.enums;

public enum OrderDisplaySortEnum {

    ORDER_CREATE_TIME_ASC("ORDER_CREATE_TIME_ASC", "下单时间正序"),
    ORDER_CREATE_TIME_DESC("ORDER_CREATE_TIME_DESC", "下单时间倒序"),
    ;

    private final String code;

    private final String desc;

    OrderDisplaySortEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns the constant whose code equals the argument exactly; for example,
     * "ORDER_CREATE_TIME_DESC" gives ORDER_CREATE_TIME_DESC. Null, different casing or any other
     * string gives null.
     */
    public static OrderDisplaySortEnum getByCode(String code) {
        OrderDisplaySortEnum[] values = OrderDisplaySortEnum.values();
        for (OrderDisplaySortEnum value : values) {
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
