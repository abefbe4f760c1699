/*
 * Describes item coverage as all items, some items, or all but some items, each with a code and a
 * Chinese label, plus a lookup from the code.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

import org.apache.commons.lang3.StringUtils;

public enum ItemCoverageEnum {
    ITEM_COVERAGE_ALL("ITEM_COVERAGE_ALL", "全部商品可用"),
    ITEM_COVERAGE_PART("ITEM_COVERAGE_PART", "部分商品可用"),
    ITEM_COVERAGE_PART_NOT("ITEM_COVERAGE_PART_NOT", "部分商品不可用"),
    ;

    private final String code;
    /**
     * Holds the description label, not a machine value; getValue returns it.
     */
    private final String value;

    ItemCoverageEnum(String code, String value) {
        this.code = code;
        this.value = value;
    }

    /**
     * Blank codes return null early. Other codes must match exactly, including the ITEM_COVERAGE_
     * prefix, so "ITEM_COVERAGE_PART" returns ITEM_COVERAGE_PART while "PART_AVAILABLE" returns
     * null.
     */
    public static ItemCoverageEnum getEnumByCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        ItemCoverageEnum[] coverageEnums = ItemCoverageEnum.values();
        for (ItemCoverageEnum coverageEnum : coverageEnums) {
            if (coverageEnum.getCode().equals(code)) {
                return coverageEnum;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
