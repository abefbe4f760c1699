/*
 * A single ISV entry links a string code to a numeric value and a description. Four static lookups
 * convert between code, value and constant, and each returns null when nothing matches.
 */
package com.ralrolia.pos.client.enums;

public enum IsvEnum {

    ISV_KE_RU_YUN("keruyun", 1L, "客如云ISV"),
    ;


    private String code;

    private Long value;

    private String desc;

    /**
     * The value comes in as a primitive long and is boxed into the Long field, so getValue never
     * returns null.
     */
    IsvEnum(String code, long value, String desc) {
        this.code = code;
        this.value = value;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public Long getValue() {
        return value;
    }

    /**
     * Maps a code to its value; null or an unknown code returns null, since equals(null) is false.
     */
    public static Long getValueByCode(String isv) {
        for(IsvEnum isvEnum: IsvEnum.values()) {
            if(isvEnum.getCode().equals(isv)) {
                return isvEnum.getValue();
            }
        }

        return null;
    }

    /**
     * Long.equals compares the numbers, so 1L returns the code of ISV_KE_RU_YUN; null or any other
     * value returns null.
     */
    public static String getCodeByValue(Long value) {
        for(IsvEnum isvEnum: IsvEnum.values()) {
            if(isvEnum.getValue().equals(value)) {
                return isvEnum.getCode();
            }
        }

        return null;
    }

    public static IsvEnum getByValue(Long value){
        for(IsvEnum isvEnum: IsvEnum.values()) {
            if(isvEnum.getValue().equals(value)) {
                return isvEnum;
            }
        }

        return null;
    }

    public static IsvEnum getByCode(String value){
        for(IsvEnum isvEnum: IsvEnum.values()) {
            if(isvEnum.getCode().equals(value)) {
                return isvEnum;
            }
        }

        return null;
    }

}
