/*
 * Dish kinds (single, combo, side), each with a string code and a separate numeric-string value,
 * so a type can be resolved from either form.
 */
package com.ralrolia.saas.kds.prod.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum DishTypeEnum {

    SINGLE("SINGLE", "0", "单品"),
    COMBO("COMBO", "1", "套餐"),
    SIDE("SIDE", "2", "配料"),
    ;

    private final String code;

    private final String desc;

    private final String value;


    /**
     * The constructor takes code, value, desc, which differs from the field declaration order;
     * e.g. COMBO gets the value "1" and the desc from the third argument.
     */
    DishTypeEnum(String code, String value, String desc) {
        this.code = code;
        this.value = value;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static DishTypeEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (DishTypeEnum thisEnum : values()) {
            if (thisEnum.getCode().equals(code)) {
                return thisEnum;
            }
        }
        return null;
    }

    /**
     * Looks up by value rather than code: e.g. "2" gives SIDE but "SIDE" gives null. Blank or
     * unmatched input gives null.
     */
    public static DishTypeEnum getByValue(String value) {
        if (StringUtil.isBlank(value)) {
            return null;
        }
        for (DishTypeEnum thisEnum : values()) {
            if (thisEnum.getValue().equals(value)) {
                return thisEnum;
            }
        }
        return null;
    }

    /**
     * Checks codes only, so contains("0") is false even though "0" is SINGLE's value. A null
     * argument gives false.
     */
    public static boolean contains(String type) {
        for (DishTypeEnum value : values()) {
            if (value.code.equals(type)) {
                return true;
            }
        }
        return false;
    }

    public String getValue() {
        return value;
    }
}
