/*
 * Gives three item coverage choices, each with a code and a description, with no lookup by code.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

public enum ItemCoverageTypeEnum {

    ALL("ALL", "全部可用"),
    PART_AVAILABLE("PART_AVAILABLE", "部分商品可用"),
    PART_UNAVAILABLE("PART_UNAVAILABLE", "部分商品不可用"),

    ;

    /**
     * getName returns this field, not the enum's built-in name(), though both hold the same text
     * for every constant here.
     */
    private String name;
    private String desc;

    ItemCoverageTypeEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
