/*
 * Holds the two shop coverage choices, all shops or only some, with a lookup from a string code.
 */
package com.ralrolia.pos.promoprod.client.enums;

import org.apache.commons.lang3.StringUtils;

public enum ShopCoverageTypeEnum {

    ALL("ALL", "全部可用"),
    PART_AVAILABLE("PART_AVAILABLE", "部分门店可用"),

    ;

    private String name;
    private String desc;

    ShopCoverageTypeEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Compares code with each constant's built-in name() rather than the name field. Both hold the
     * same text for both constants, so "PART_AVAILABLE" returns PART_AVAILABLE. StringUtils.equals
     * lets a null code fall through to null without throwing.
     */
    public static ShopCoverageTypeEnum getByCode(String code) {
        ShopCoverageTypeEnum[] shopCoverageTypeEnums = ShopCoverageTypeEnum.values();
        for (ShopCoverageTypeEnum action : shopCoverageTypeEnums) {
            if  (StringUtils.equals(action.name(), code)) {
                return action;
            }
        }
        return null;
    }
}
