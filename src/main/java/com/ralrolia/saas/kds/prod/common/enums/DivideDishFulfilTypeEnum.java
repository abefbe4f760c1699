/*
 * Setting values for splitting dish rows during fulfilment: no split, or split only double-unit
 * weighed dishes.
 */
package com.ralrolia.saas.kds.prod.common.enums;

public enum DivideDishFulfilTypeEnum {

    NONE("NONE", "不拆行"),

    ONLY_DOUBLE_UNIT_WEIGHT_DISH("ONLY_DOUBLE_UNIT_WEIGHT_DISH", "仅双单位称重菜"),
    ;

    private final String code;

    private final String msg;

    DivideDishFulfilTypeEnum(String code, String message) {
        this.code = code;
        this.msg = message;
    }

    /**
     * Returns null for null or unmatched codes, with no fallback, so callers must handle null;
     * e.g. "NONE" gives NONE and "none" gives null.
     */
    public static DivideDishFulfilTypeEnum getByCode(String code) {
        for (DivideDishFulfilTypeEnum thisEnum : DivideDishFulfilTypeEnum.values()) {
            if(thisEnum.getCode().equals(code)) {
                return thisEnum;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

}
