/*
 * Classifies where a goods line comes from by string code, such as a single item, combo, combo
 * child, side, packing box or delivery fee. Its constants mirror ItemTypeEnum except that it has
 * no buffet meal voucher entry.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.item;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum GoodsOriginTypeEnum {

    SINGLE("SINGLE", "单品"),
    COMBO("COMBO", "套餐"),
    SIDE("SIDE", "配料"),
    COMBO_DISH("COMBO_DISH", "套餐子菜"),
    PACKING_BOX("PACKING_BOX", "打包盒"),
    MEAL_LOSS("MEAL_LOSS", "餐损"),
    TEMPORARY("TEMPORARY", "临时菜"),
    DELIVERY_COST("DELIVERY_COST", "配送费");


    private String code;
    private String desc;

    GoodsOriginTypeEnum(String code, String desc) {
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
     * The comparison runs on the constant's code, which is never null. Blank input returns null
     * first, and unknown codes also return null.
     */
    public static GoodsOriginTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (GoodsOriginTypeEnum v : GoodsOriginTypeEnum.values()) {
            if (v.code.equals(code)) {
                return v;
            }
        }
        return null;
    }
}
