/*
 * Lists the pricing modes (free, fixed, by weighed quantity, by count), each with a string code
 * equal to its name.
 */
package com.ralrolia.saas.pos.goods.common.enums;

/**
 * 计价方式
 */
public enum PriceModeEnum {
    FREE("FREE", "免费"),
    FIXED("FIXED", "固定计价"),
    WEIGHT("WEIGHT", "按称重菜品数量计价"),
    COUNT("COUNT", "按菜品数量计价"),
    /**
     * The trailing comma before the semicolon lets new modes be appended without editing this
     * line.
     */
    ;
    private final String code;
    private final String desc;

    PriceModeEnum(String code, String desc) {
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
