/*
 * Defines two order display sort choices, ascending or descending by creation time, each with a
 * code equal to its name and a description.
 */
package com.ralrolia.business.setting.enums.calltakemeal;

public enum OrderDisplaySortEnum {

    ORDER_CREATE_TIME_ASC("ORDER_CREATE_TIME_ASC", "时间正序"),
    ORDER_CREATE_TIME_DESC("ORDER_CREATE_TIME_DESC", "时间倒序");

    private final String code;

    private final String desc;

    OrderDisplaySortEnum(String code, String desc) {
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
     * Returns the constant whose code equals the input exactly; anything else, including null,
     * gives null.
     */
    public static OrderDisplaySortEnum getByCode(String code) {
        for (OrderDisplaySortEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

}
