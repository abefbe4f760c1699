/*
 * Which items a promotion covers: all items, only the listed ones, or all but the listed ones;
 * getByName maps a stored name string back to a constant.
 */
package com.ralrolia.saas.pos.hall.cart.enums.promo;

import com.ralrolia.saas.pos.common.util.StringUtil;

// 商品覆盖
public enum ItemCoverageTypeEnum {

    ITEM_COVERAGE_ALL("ITEM_COVERAGE_ALL","全部商品可用"),
    ITEM_COVERAGE_PART("ITEM_COVERAGE_PART","部分商品可用"),
    ITEM_COVERAGE_PART_NOT("ITEM_COVERAGE_PART_NOT","部分商品不可用");

    /**
     * Holds the lookup string that getByName matches; for each constant it equals the constant's
     * own identifier.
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
    /**
     * Scans the three constants in order and returns null instead of throwing when nothing
     * matches, so callers must check the result.
     */
    public static ItemCoverageTypeEnum getByName(String name) {
        for (ItemCoverageTypeEnum itemCoverageTypeEnum :
                ItemCoverageTypeEnum.values()) {
            if (StringUtil.equals(itemCoverageTypeEnum.name, name)) {
                return itemCoverageTypeEnum;
            }
        }
        return null;
    }
}
