/*
 * Kinds of cart line items: single dishes, combos, sides, combo sub-dishes, packing boxes, meal
 * loss, temporary dishes and delivery cost. Each is identified by a stored string code that
 * getByCode maps back to a constant.
 */
package com.ralrolia.saas.business.model.common.enums.bookorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum CartItemTypeEnum implements BaseEnum<String> {

    SINGLE("SINGLE", "单品"),
    COMBO("COMBO", "套餐"),
    SIDE("SIDE", "配料"),
    COMBO_DISH("COMBO_DISH", "套餐子菜"),
    PACKING_BOX("PACKING_BOX", "打包盒"),
    MEAL_LOSS("MEAL_LOSS", "餐损"),
    TEMPORARY("TEMPORARY", "临时菜"),
    DELIVERY_COST("DELIVERY_COST", "配送费"),
    ;

    private final String code;
    private final String desc;

    CartItemTypeEnum(String code, String desc) {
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
     * Scans all eight constants in declaration order. A null or unmatched code returns null.
     */
    public static CartItemTypeEnum getByCode(String code) {
        CartItemTypeEnum[] values = CartItemTypeEnum.values();
        for (CartItemTypeEnum itemType : values) {
            if (itemType.code.equals(code)) {
                return itemType;
            }
        }
        return null;
    }
}
