/*
 * Defines how a batch configuration template is applied: replacing existing data completely, or
 * merging it and, on duplicates, either overwriting or ignoring them.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 批量配置模板调度策略
 *
 */
public enum BusinessDispatchPolicyEnum implements BaseEnum<String> {
    /**
     * 完全替换
     */
    COMPLETELY_REPLACE("COMPLETELY_REPLACE","完全替换"),
    /**
     * 合并重复覆盖
     */
    DUPLICATE_OVERLAY("DUPLICATE_OVERLAY","合并重复覆盖"),
    /**
     * 合并重复忽略
     */
    DUPLICATE_IGNORE("DUPLICATE_IGNORE","合并重复忽略");
    ;

    private String code;
    private String desc;

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Returns null for a null code without scanning; otherwise it returns the constant whose code
     * matches exactly, or null.
     */
    public static BusinessDispatchPolicyEnum getByCode(String code){
        if (code == null) {
            return null;
        }
        for (BusinessDispatchPolicyEnum dispatchPolicyEnum : values()) {
            if (dispatchPolicyEnum.code.equals(code)) {
                return dispatchPolicyEnum;
            }
        }
        return null;
    }

    /**
     * Each constant's code equals its name, so getByCode("DUPLICATE_IGNORE") returns
     * DUPLICATE_IGNORE.
     */
    BusinessDispatchPolicyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

}
