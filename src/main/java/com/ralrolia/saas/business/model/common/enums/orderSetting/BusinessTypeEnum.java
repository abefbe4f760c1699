/*
 * Lists the store business types, each with a string code and a description, and turns a stored
 * code back into a constant or checks whether it belongs to the table and fast ordering group.
 */
package com.ralrolia.saas.business.model.common.enums.orderSetting;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 经营类型
 */
public enum BusinessTypeEnum implements BaseEnum<String> {
    /**
     * 桌台点单
     */
    DINNER("DINNER", "桌台点单"),
    /**
     * 同时支持桌台点餐和快速点餐
     */
    MIXED("MIXED", "同时支持桌台点餐和快速点餐"),
    /**
     * 快速点单
     */
    FAST_DINNER("FAST_DINNER", "快速点单"),
    /**
     * 茶饮点单
     */
    TEA_DRINK("TEA_DRINK", "茶饮点单"),
    ;

    private final String code;
    private final String desc;

    BusinessTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Checks the code only against DINNER, MIXED and FAST_DINNER. Objects.equals makes a null code
     * return false, and "TEA_DRINK" also returns false, for example.
     */
    public static boolean hasCatering(String businessType) {
        List<BusinessTypeEnum> typeEnums = Arrays.asList(DINNER, MIXED, FAST_DINNER);
        for (BusinessTypeEnum typeEnum : typeEnums) {
            if (Objects.equals(businessType, typeEnum.code())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Scans all constants for an exact, case-sensitive match. An unknown or null code returns
     * null, so callers must check the result.
     */
    public static BusinessTypeEnum getByCode(String code) {
        BusinessTypeEnum[] values = values();
        for (BusinessTypeEnum value : values) {
            if (value.code().equals(code)) {
                return value;
            }
        }
        return null;
    }


}
