/*
 * Distinguishes table-service ordering from fast ordering by a string code, with lookups that map
 * a code either to a constant or to its Chinese description.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum BusinessFormatEnum {
    DINNER("DINNER","桌台点单"),
    LIGHT_FAST_FOOD("LIGHT_FAST_FOOD","快速点单"),
    ;

       ; BusinessFormatEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Null and empty codes return null before the scan, and any other unmatched code also returns
     * null.
     */
    public static BusinessFormatEnum toEnum(String code) {
        if (code == null || "".equals(code)) {
            return null;
        }
        for (BusinessFormatEnum value : BusinessFormatEnum.values()) {
            if (code.equals(value.getCode())) {
                return value;
            }
        }
        return null;
    }
    /**
     * Turns a missing match into an empty string rather than null: toDesc("DINNER") gives "桌台点单",
     * and toDesc("X") gives "".
     */
    public static String toDesc(String code) {
        BusinessFormatEnum formatEnum = toEnum(code);
        return null == formatEnum ? "" : formatEnum.getDesc();
    }

    /**
     * Follows the same rules and gives the same result as toEnum.
     */
    public static BusinessFormatEnum getByCode(String code) {
        if (code == null || "".equals(code)) {
            return null;
        }
        for (BusinessFormatEnum thisEnum : values()) {
            if (code.equals(thisEnum.getCode())){
                return thisEnum;
            }
        }
        return null;
    }

    /**
     * The comparison is called on the constant's code, so a null argument returns false instead of
     * throwing.
     */
    public static boolean isDinner(String code) {
        return DINNER.getCode().equals(code);
    }
    public static boolean isFastFood(String code) {
        return LIGHT_FAST_FOOD.getCode().equals(code);
    }




}
