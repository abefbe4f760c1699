/*
 * Names the two business formats, dinner and fast food, by code string and description, with
 * several ways to read a code back: toEnum and getByCode return the constant or null, toDesc
 * returns the description or an empty string, and isDinner and isFastFood test a code against one
 * constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum BusinessFormatEnum {
    DINNER("DINNER","正餐"),
    LIGHT_FAST_FOOD("LIGHT_FAST_FOOD","快餐"),
    ;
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

    /**
     * Screens with StringUtil.isEmpty where getByCode uses isBlank; for any code no constant
     * holds, both still end in null.
     */
    public static BusinessFormatEnum toEnum(String code) {
        if (StringUtil.isEmpty(code)) {
             return null;
        }

        for (BusinessFormatEnum value : BusinessFormatEnum.values()) {
            if (StringUtil.equals(value.code, code)) {
                return value;
            }
        }

        return null;
    }

    /**
     * Never returns null: an unknown or empty code gives "", so the result cannot tell an unknown
     * code from a missing one.
     */
    public static String toDesc(String code) {
        BusinessFormatEnum businessFormat = toEnum(code);
        return businessFormat == null ? "" : businessFormat.getDesc();
    }

    public static BusinessFormatEnum getByCode(String code) {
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
     * @param code 业态编码
     * @return 是true/否false
     */
    public static boolean isDinner(String code){
        // Calling equals on the constant's code makes a null argument give false rather than
        // throw.
        return DINNER.getCode().equals(code);
    }

    /**
     * 是否快餐
     * @param code 业态编码
     * @return 是true/否false
     */
    public static boolean isFastFood(String code){
        return LIGHT_FAST_FOOD.getCode().equals(code);
    }
}
