/*
 * Names the dish kinds the goods module handles, with helpers to look one up by code, test whether
 * a code is known, list the temporary kinds and recognise a banquet combo.
 */
package com.ralrolia.saas.pos.goods.common.enums;

import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;

import java.util.List;

public enum DishTypeEnum {
    SINGLE("SINGLE", "单品"),
    COMBO("COMBO", "套餐"),
    SIDE("SIDE", "配料"),
    BUFFET_MEAL_VOUCHER("BUFFET_MEAL_VOUCHER", "自助餐餐标"),
    BANQUET_SET_MEAL("BANQUET_SET_MEAL", "宴会套餐"),
    TEMPORARY_BANQUET_SET_MEAL("TEMPORARY_BANQUET_SET_MEAL", "临时宴会套餐"),
    COMBO_DISH("COMBO_DISH", "套餐子菜"),
    TEMPORARY("TEMPORARY","临时菜"),
    TEMPORARY_COMBO("TEMPORARY_COMBO","临时套餐"),
    TEMPORARY_WEIGH_DISH("TEMPORARY_WEIGH_DISH", "临时称重菜"),
    /**
     * Shares its description with TEMPORARY_BANQUET_SET_MEAL, so the description cannot tell the
     * two apart; use the code.
     */
    TEMPORARY_SET_MEAL("TEMPORARY_SET_MEAL", "临时宴会套餐"),
    CRM_CARD("CRM_CARD", "crm卡商品"),
    VIRTUAL("VIRTUAL", "虚拟商品"),
    COOKING_METHOD("COOKING_METHOD", "做法"),
    PACKING_BOX("PACKING_BOX", "餐盒"),
    DEFAULT("DEFAULT","默认"),
    ;

    private final String code;
    private final String desc;

    DishTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
    public static DishTypeEnum getByCode(String code) {
        // Blank input returns null, but a non-blank unknown code falls through to DEFAULT, unlike
        // the other code lookups in this package.
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (DishTypeEnum thisEnum : DishTypeEnum.values()) {
            if (thisEnum.getCode().equals(code)) {
                return thisEnum;
            }
        }
        return DishTypeEnum.DEFAULT;
    }

    /**
     * Compares each code to the argument with equals, so a null argument returns false, and
     * DEFAULT counts as a known code.
     */
    public static boolean contains(String type) {
        for (DishTypeEnum value : DishTypeEnum.values()) {
            if (value.code.equals(type)) {
                return true;
            }
        }
        return false;
    }

    public static List<String> getTempDishTypes() {
        return ListUtil.toList(
                TEMPORARY.code,
                TEMPORARY_WEIGH_DISH.code,
                TEMPORARY_COMBO.code,
                TEMPORARY_SET_MEAL.code);
    }

    public static boolean isBanquetCombo(String type, String extType) {
        // The constants sit on the left of equals, so a null type or extType just yields false;
        // for example, COMBO with BANQUET_SET_MEAL gives true, while BANQUET_SET_MEAL as the type
        // gives false.
        return COMBO.getCode().equals(type) && BANQUET_SET_MEAL.getCode().equals(extType);
    }

}
