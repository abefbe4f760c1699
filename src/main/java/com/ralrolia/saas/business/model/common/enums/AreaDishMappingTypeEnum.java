/*
 * Enumerates the two ways an area is mapped to dishes, by category or by single dish, each with a
 * code and Chinese label, plus a code lookup.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum AreaDishMappingTypeEnum implements BaseEnum<String> {
    DISH_CATEGORY("DISH_CATEGORY", "按分类"),
    DISH("DISH", "按菜品");

    private String code;
    private String desc;

    AreaDishMappingTypeEnum(String type, String desc) {
        this.code = type;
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
     * Compares through code(), with the constant as receiver, so a null argument matches nothing
     * and yields null, as does any unknown code.
     */
    public static AreaDishMappingTypeEnum getByCode(String code) {
        AreaDishMappingTypeEnum[] values = values();
        for (AreaDishMappingTypeEnum v : values) {
            if (v.code().equals(code)) {
                return v;
            }
        }
        return null;
    }
}
