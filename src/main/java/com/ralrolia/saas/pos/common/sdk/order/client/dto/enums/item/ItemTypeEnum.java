/*
 * Types an order item by string code, covering single items, combos and their child dishes, sides,
 * buffet meal vouchers, packing boxes and temporary dishes.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum ItemTypeEnum {

    SINGLE("SINGLE", "单品"),
    COMBO("COMBO", "套餐"),
    SIDE("SIDE", "配料"),
    COMBO_DISH("COMBO_DISH", "套餐子菜"),
    BUFFET_MEAL_VOUCHER("BUFFET_MEAL_VOUCHER", "自助餐餐标"),
    PACKING_BOX("PACKING_BOX", "打包盒"),
    /**
     * Deprecated constants stay in values(), so getByCode still resolves their codes.
     */
    @Deprecated MEAL_LOSS("MEAL_LOSS", "餐损"),
    TEMPORARY("TEMPORARY", "临时菜"),
    @Deprecated DELIVERY_COST("DELIVERY_COST", "配送费");

    private String code;
    private String desc;

    ItemTypeEnum(String code, String desc) {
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
     * Blank input returns null. Otherwise the match is exact and case-sensitive, with null for
     * anything unknown.
     */
    public static ItemTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (ItemTypeEnum v : ItemTypeEnum.values()) {
            if (v.code.equals(code)) {
                return v;
            }
        }
        return null;
    }
}
