/*
 * Lists two business formats, DINNER and LIGHT_FAST_FOOD, whose codes equal their names, and
 * offers lookups from a code string. toEnum and getByCode return the matching constant or null,
 * and toDesc returns its description or an empty string. isDinner and isFastFood test a raw code
 * against one constant.
 */
package com.ralrolia.saas.pos.common.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum BusinessFormatEnum {
    /**
     * 业态
     */
    DINNER("DINNER", "正餐"),

    LIGHT_FAST_FOOD("LIGHT_FAST_FOOD", "快餐");

    private String code;
    private String desc;

    BusinessFormatEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static BusinessFormatEnum toEnum(String code) {
        // Empty input goes straight to null; otherwise the code must match a constant's code
        // exactly.
        if (StringUtil.isEmpty(code)) {
            return null;
        } else {
            for(BusinessFormatEnum value : BusinessFormatEnum.values()) {
                if(StringUtil.equals(value.code, code)) {
                    return value;
                }
            }

            return null;
        }
    }

    public static String toDesc(String code) {
        BusinessFormatEnum businessFormatEnum = toEnum(code);
        // Example: "DINNER" yields that constant's description, while an unknown or empty code
        // yields "" instead of null.
        return businessFormatEnum == null ? "" : businessFormatEnum.getDesc();
    }

    public static BusinessFormatEnum getByCode(String code){
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (BusinessFormatEnum thisEnum : BusinessFormatEnum.values()) {
            if (code.equals(thisEnum.getCode())) {
                return thisEnum;
            }
        }

        return null;
    }

    /**
     * 是否正餐
     */
    public static boolean isDinner(String businessFormatEnum){
        // The comparison starts from the constant, so a null argument returns false instead of
        // throwing.
        return DINNER.getCode().equals(businessFormatEnum);
    }

    /**
     * 是否快餐
     */
    public static boolean isFastFood(String businessFormatEnum){
        return LIGHT_FAST_FOOD.getCode().equals(businessFormatEnum);
    }
}
