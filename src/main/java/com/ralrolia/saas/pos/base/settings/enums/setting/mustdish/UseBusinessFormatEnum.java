/*
 * Two business formats, table ordering and quick ordering, each with a code and a description.
 * toEnum and getByCode do the same lookup. toDesc builds on toEnum to return a description, or an
 * empty string when nothing matches.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.mustdish;

public enum  UseBusinessFormatEnum {

    DINNER("DINNER","桌台点单"),
    LIGHT_FAST_FOOD("LIGHT_FAST_FOOD", "快速点单");

    private String code;
    private String desc;

    UseBusinessFormatEnum(String code,String desc){
        this.code=code;
        this.desc=desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Null and empty codes return null straight away. Otherwise the argument is compared on the
     * left, so "DINNER" returns DINNER and "dinner" returns null.
     */
    public static UseBusinessFormatEnum toEnum(String code) {
        if(code == null || "".equals(code)){
            return null;
        }
        for(UseBusinessFormatEnum value: UseBusinessFormatEnum.values()) {
            if(code.equals(value.getCode())) {
                return value;
            }
        }
        return null;
    }

    /**
     * Never returns null: an unknown code such as "X" yields "" instead of a description.
     */
    public static String toDesc(String code){
        UseBusinessFormatEnum useBusinessFormatEnum = toEnum(code);

        return useBusinessFormatEnum == null? "" : useBusinessFormatEnum.getDesc();
    }

    /**
     * Repeats the logic of toEnum, so the two methods give the same result for every input.
     */
    public static UseBusinessFormatEnum getByCode(String code) {
        if(code == null || "".equals(code)){
            return null;
        }
        for(UseBusinessFormatEnum thisEnum: UseBusinessFormatEnum.values()) {
            if(code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }
        return null;
    }
}
