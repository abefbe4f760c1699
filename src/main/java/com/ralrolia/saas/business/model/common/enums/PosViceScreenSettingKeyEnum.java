/*
 * Names the two setting keys for a POS second screen, one used while ordering and one used when
 * nothing has been ordered. Unlike the neighbouring enums it implements no interface and exposes
 * getCode and getDesc instead.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 副屏设置 Key
 *
 */
public enum PosViceScreenSettingKeyEnum {

    /**
     * 点餐时
     */
    ORDERING_CONFIG("orderingConfig","点餐时配置"),

    /**
     * 未点餐时
     */
    NOT_ORDERED_CONFIG("notOrderedConfig","未点餐时配置"),
    ;

    private final String code;
    private final String desc;

    PosViceScreenSettingKeyEnum(String code,String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * Expects the camelCase code, for example "orderingConfig". Passing the constant name
     * ORDERING_CONFIG, or null, returns null.
     */
    public static PosViceScreenSettingKeyEnum getByCode(String code){
        PosViceScreenSettingKeyEnum[] posViceScreenSettingKeyEnums = values();
        for(PosViceScreenSettingKeyEnum element : posViceScreenSettingKeyEnums){
            if(element.getCode().equals(code)){
                return element;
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
}
