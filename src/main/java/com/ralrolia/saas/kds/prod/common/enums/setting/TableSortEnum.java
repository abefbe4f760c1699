/*
 * Names the two table ordering modes, fixed or by order time, each with a stored code and a
 * display label.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting;

public enum TableSortEnum {

    FIXED("fixed","固定排序"),
    ORDER_TIME("orderTime","下单时间排序");

    private final String code;

    private final String desc;

    /**
     * Needs an exact match: "orderTime" gives ORDER_TIME, but "ordertime" or null returns null.
     */
    public static TableSortEnum getByCode(String code) {
        for (TableSortEnum em : values()) {
            if (em.getCode().equals(code)) {
                return em;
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

    TableSortEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
