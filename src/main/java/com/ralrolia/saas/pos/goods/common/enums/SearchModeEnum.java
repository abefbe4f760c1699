/*
 * Defines the four search modes, each pairing a string value identical to its constant name with a
 * display description read through getValue and getDesc.
 */
package com.ralrolia.saas.pos.goods.common.enums;

/**
 * @Description 搜索模式
 */
public enum SearchModeEnum {
    ALL("ALL", "查询所有"),
    ON_SELL("ON_SELL", "查询在售"),
    SELL_OUT("SELL_OUT", "查询售磬"),
    STOCK("STOCK", "查询沽清"),
    ;

    private final String value;

    private final String desc;

    SearchModeEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
