/*
 * Two kinds of pre-ordered dishes, a banquet set meal or a general meal. getByCode maps a stored
 * code to a constant.
 */
package com.ralrolia.saas.business.model.common.enums.bookorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum PreOrderDishTypeEnum implements BaseEnum<String> {

    BANQUET_SET_MEAL("BANQUET_SET_MEAL", "宴会套餐"),
    GENERAL_MEAL("GENERAL_MEAL", "普通餐");

    private final String code;
    private final String desc;

    PreOrderDishTypeEnum(String code, String desc) {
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
     * Uses an exact, case-sensitive match. A null or unknown code returns null.
     */
    public static PreOrderDishTypeEnum getByCode(String code) {
        PreOrderDishTypeEnum[] values = PreOrderDishTypeEnum.values();
        for (PreOrderDishTypeEnum itemType : values) {
            if (itemType.code.equals(code)) {
                return itemType;
            }
        }
        return null;
    }
}
