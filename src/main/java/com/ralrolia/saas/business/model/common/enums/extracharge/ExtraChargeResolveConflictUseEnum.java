/*
 * Records which side wins when resolving a service-charge conflict, the target charge or the
 * conflicting one, as string codes with Chinese labels read through getCode and getDesc.
 */
package com.ralrolia.saas.business.model.common.enums.extracharge;

/**
 * 服务费解决冲突使用枚举
 * 
 *
 */
public enum ExtraChargeResolveConflictUseEnum {

    /**
     * 使用目标服务费
     */
    TARGET("TARGET", "使用目标服务费"),

    /**
     * 使用冲突服务费
     */
    CONFLICT("CONFLICT", "使用冲突服务费");

    private String code;
    private String desc;

    public static ExtraChargeResolveConflictUseEnum getByCode(String code) {
        ExtraChargeResolveConflictUseEnum[] enumList = ExtraChargeResolveConflictUseEnum.values();
        for (ExtraChargeResolveConflictUseEnum compareEnum : enumList) {
            // Exact match on the stored code, e.g. "TARGET" gives TARGET; unknown or null codes
            // return null.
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

    ExtraChargeResolveConflictUseEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

}
