/*
 * Names the two ways an order can be tied to a shift at handover, as code and description pairs,
 * with a lookup by code.
 */
package com.ralrolia.business.setting.enums.handover;

/**
 * 订单所属类型
 */
public enum OrderBelongTypeEnum {
    CLAIM("CLAIM", "交班时认领"),
    CURRENT_SHIFT("CURRENT_SHIFT", "当前班次");
    private final String code;
    private final String desc;
    OrderBelongTypeEnum(String code, String desc) {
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
     * Null or unmatched codes return null, because String.equals with a null argument is simply
     * false.
     */
    public static OrderBelongTypeEnum getByCode(String code) {
        for (OrderBelongTypeEnum value : OrderBelongTypeEnum.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
