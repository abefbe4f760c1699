/*
 * Names the three bases for required ordering: per person, per table or per named goods. Each has
 * a code and a description, and a constant can be looked up by its code.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 要求点餐类型
 */
public enum MustOrderTypeEnum implements BaseEnum<String> {
    /**
     * 按人
     */
    PERSON("PERSON", "按人"),
    /**
     * 按桌
     */
    TABLE("TABLE", "按桌"),
    /**
     * 按指定商品
     */
    GOODS("GOODS", "按指定商品");

    private String code;
    private String desc;

    MustOrderTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Null input short-circuits to null. Otherwise the three constants are checked in order and
     * the first exact code match is returned, so "TABLE" maps to TABLE and any other string maps
     * to null.
     */
    public static MustOrderTypeEnum getByCode(String code) {
        if (code == null) {
            return null;
        }
        for (MustOrderTypeEnum mustOrderType : MustOrderTypeEnum.values()) {
            if(mustOrderType.code.equals(code)){
                return mustOrderType;
            }
        }
        return null;
    }
}
