/*
 * Defines the external platforms that dish sale-quantity settings can be synchronised to. Each
 * platform has a string code and a label, and getByCode maps a stored platform code back to its
 * constant.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 菜品售卖数量设置 - 同步平台
 */
public enum DishQuantityForSaleSyncPlatformEnum implements BaseEnum<String> {
    MEITUAN("MEITUAN", "美团"),
    ELEME("ELEME", "饿了么");

    private String code;
    private String desc;

    DishQuantityForSaleSyncPlatformEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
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
     * Uses a null guard, then an exact case-sensitive scan. A platform code not listed here, or
     * one with different casing, returns null, so the caller decides whether to skip or reject
     * that platform.
     */
    public static DishQuantityForSaleSyncPlatformEnum getByCode(String code) {
        if (code == null) {
            return null;
        }
        DishQuantityForSaleSyncPlatformEnum[] values = values();
        for (DishQuantityForSaleSyncPlatformEnum value : values) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
