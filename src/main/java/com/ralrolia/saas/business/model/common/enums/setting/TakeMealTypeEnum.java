/*
 * Lists the credentials a customer can use to collect a meal (serial number, phone number or pass
 * phrase) and maps a code back to its constant.
 */
package com.ralrolia.saas.business.model.common.enums.setting;

import java.util.Objects;

public enum TakeMealTypeEnum {

    SERIAL_NUMBER("SERIAL_NUMBER", "流水号"),
    TAKE_MEAL_MOBILE("TAKE_MEAL_MOBILE", "手机号"),
    TAKE_MEAL_KEY("TAKE_MEAL_KEY", "口令"),
    ;

    private String code;
    private String desc;


    /**
     * Declared to return Object, so callers must cast the result to TakeMealTypeEnum. Unmatched or
     * null input yields null.
     */
    public static Object getByCode(String type){
        for (TakeMealTypeEnum typeEnum : TakeMealTypeEnum.values()) {
            if (Objects.equals(type,typeEnum.getCode())) {
                return typeEnum;
            }
        }return null;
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
