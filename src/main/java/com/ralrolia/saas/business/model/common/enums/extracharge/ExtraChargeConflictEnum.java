/*
 * Names the kinds of conflict between service charges; only area conflict exists, as a string code
 * with a Chinese label exposed through getCode and getDesc.
 */
package com.ralrolia.saas.business.model.common.enums.extracharge;

/**
 * 服务费冲突枚举
 * 
 *
 */
public enum ExtraChargeConflictEnum {

    /**
     * 区域冲突
     */
    AREA_CONFLICT("AREA_CONFLICT", "区域冲突");

    private String code;
    private String desc;

    public static ExtraChargeConflictEnum getByCode(String code) {
        ExtraChargeConflictEnum[] enumList = ExtraChargeConflictEnum.values();
        for (ExtraChargeConflictEnum compareEnum : enumList) {
            // With a single constant, only "AREA_CONFLICT" resolves; every other value, null
            // included, returns null.
            if (compareEnum.code.equals(code)) {
                return compareEnum;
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

    ExtraChargeConflictEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

}
