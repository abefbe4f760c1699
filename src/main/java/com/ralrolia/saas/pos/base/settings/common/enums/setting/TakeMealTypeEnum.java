/*
 * Lists the ways a collected meal is matched to its customer, such as number plate, table, serial
 * number, phone number or pass phrase.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.setting;

import java.util.Objects;

public enum TakeMealTypeEnum {

    NUMBER_PLATE("NUMBER_PLATE", "号牌取餐"),
    TABLE("TABLE", "桌台取餐"),
    SERIAL_NUMBER("SERIAL_NUMBER", "流水号"),
    TAKE_MEAL_MOBILE("TAKE_MEAL_MOBILE", "手机号"),
    TAKE_MEAL_KEY("TAKE_MEAL_KEY", "口令"),

    ;

    private String code;

    private String desc;

    /**
     * Returns the matching constant typed as Object, so callers must cast it; a null or unknown
     * code gives null.
     */
    public static Object getByCode(String type) {
        for (TakeMealTypeEnum typeEnum : TakeMealTypeEnum.values()) {
            if (Objects.equals(type, typeEnum.getCode())) {
                return typeEnum;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    TakeMealTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

}
