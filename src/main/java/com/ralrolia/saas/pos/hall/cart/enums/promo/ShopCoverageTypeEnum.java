/*
 * Whether a promotion applies to all shops or only to some, with a name-to-constant lookup that
 * works the same way as ItemCoverageTypeEnum.getByName.
 */
package com.ralrolia.saas.pos.hall.cart.enums.promo;

import com.ralrolia.saas.pos.common.util.StringUtil;

// 门店覆盖
public enum ShopCoverageTypeEnum {
    ALL("ALL","全部可用"),
    PART_AVAILABLE("PART_AVAILABLE","部分门店可用");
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
     * Returns null for any string other than "ALL" or "PART_AVAILABLE", whereas
     * FreezeStateEnum.toEnum throws on an unknown non-empty code.
     */
    public static ShopCoverageTypeEnum getByName(String name) {
        for (ShopCoverageTypeEnum shopCoverageTypeEnum :
                ShopCoverageTypeEnum.values()) {
            if (StringUtil.equals(shopCoverageTypeEnum.name, name)) {
                return shopCoverageTypeEnum;
            }
        }
        return null;
    }
}
