/*
 * Lists the price types (free, original, custom), each with a string code. A case-sensitive lookup
 * maps a stored code back to its type.
 */
package com.ralrolia.saas.pos.goods.common.enums;

/**
 * 价格类型枚举
 */
public enum PriceTypeEnum {
    FREE("FREE", "免费"),
    ORIGIN("ORIGIN", "原价"),
    CUSTOM("CUSTOM", "自定义价"),
    ;
    private final String code;
    private final String desc;

    PriceTypeEnum(String code, String desc) {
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
     * Compares each constant's code to the argument with equals. A null argument therefore matches
     * nothing and returns null, as does any unknown or differently cased code.
     */
    public static PriceTypeEnum getByCode(String code){
        for (PriceTypeEnum value : values()){
            if(value.getCode().equals(code)){
                return value;
            }
        }
        return null;
    }

}
