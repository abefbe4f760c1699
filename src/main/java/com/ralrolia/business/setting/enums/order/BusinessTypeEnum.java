/*
 * Lists the ordering business types as code and description pairs, with a lookup from a stored
 * code and a check for whether a type includes dine-in service.
 */
package com.ralrolia.business.setting.enums.order;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public enum BusinessTypeEnum {
    /**
     * 桌台点单
     */
    DINNER("DINNER", "桌台点单"),
    /**
     * 混合点单，同时支持桌台点餐和快速点餐
     */
    MIXED("MIXED", "同时支持桌台点餐和快速点餐"),
    /**
     * 快速点单
     */
    FAST_DINNER("FAST_DINNER", "快速点单"),
    /**
     * 茶饮点单
     */
    TEA_DRINK("TEA_DRINK", "茶饮点单");

    private final String code;
    private final String desc;

    BusinessTypeEnum(String code, String desc) {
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
     * Returns null for null or unknown codes; matching is exact, so "dinner" finds nothing.
     */
    public static BusinessTypeEnum getByCode(String code) {
        BusinessTypeEnum[] values = BusinessTypeEnum.values();
        for (BusinessTypeEnum value : values) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }


    //根据code判断是否有堂食功能
    public static boolean hasCatering(String businessType) {
        // Compares the raw code only against DINNER, MIXED and FAST_DINNER, so "MIXED" gives true
        // while "TEA_DRINK", any unknown string and null all give false.
        List<BusinessTypeEnum> typeEnums = Arrays.asList(DINNER, MIXED, FAST_DINNER);
        for (BusinessTypeEnum typeEnum : typeEnums) {
            if (Objects.equals(businessType, typeEnum.getCode())) {
                return true;
            }
        }
        return false;
    }
}
