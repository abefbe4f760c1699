/*
 * Lists the delivery platforms to which a dish's for-sale quantity setting is synced for
 * delisting, each with a code and display name, plus a lookup by code.
 */
package com.ralrolia.business.setting.enums.order;

/**
 * 设置可售份数下架平台
 */
public enum DishQuantityForSaleSyncPlatformEnum {
    MEITUAN("MEITUAN", "美团"),
    ELEME("ELEME", "饿了么");

    private final String code;
    private final String desc;

    DishQuantityForSaleSyncPlatformEnum(String code, String desc) {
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
     * Null and unmatched codes both return null; the match is exact, so "meituan" is not found.
     */
    public static DishQuantityForSaleSyncPlatformEnum getByCode(String code){
        if(code==null){
            return null;
        }
        for(DishQuantityForSaleSyncPlatformEnum value: DishQuantityForSaleSyncPlatformEnum.values()){
            if(value.code.equals(code)){
                return value;
            }
        }
        return null;
    }
}
