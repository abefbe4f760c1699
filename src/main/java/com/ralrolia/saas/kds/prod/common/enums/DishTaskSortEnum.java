/*
 * Sort modes for dish tasks: by order-entry time, or smart sort.
 */
package com.ralrolia.saas.kds.prod.common.enums;

public enum DishTaskSortEnum {

    ORDER_TIME_SORT("ORDER_TIME_SORT", "按进单时间排序"),

    MIND_SORT("MIND_SORT", "智能排序"),
    ;

    private final String code;

    private final String msg;

    DishTaskSortEnum(String code, String message) {
        this.code = code;
        this.msg = message;
    }

    /**
     * Never returns null: a null or unmatched code falls back to ORDER_TIME_SORT, e.g. "X" gives
     * ORDER_TIME_SORT. No null check is needed because equals(null) is false.
     */
    public static DishTaskSortEnum getByCode(String code) {
        for (DishTaskSortEnum thisEnum : DishTaskSortEnum.values()) {
            if(thisEnum.getCode().equals(code)) {
                return thisEnum;
            }
        }
        return DishTaskSortEnum.ORDER_TIME_SORT;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

}
