/*
 * Lists the three discount-and-reduce modes, each a string code paired with a display description,
 * and exposes both through the ShopSettingBaseEnum<String> getters.
 */
package com.ralrolia.business.setting.enums.discount;

import com.ralrolia.business.setting.enums.ShopSettingBaseEnum;

/**
 * 折扣模式
 */
public enum DiscountAndReduceModeEnum implements ShopSettingBaseEnum<String> {
    /**
     * 自定义
     */
    CUSTOM("CUSTOM", "自定义"),
    /**
     * 固定
     */
    FIX("FIX", "固定"),

    /**
     * 自定义+固定
     */
    CUSTOM_AND_FIX("CUSTOM_AND_FIX", "自定义+固定");


    private final String code;
    private final String desc;

    DiscountAndReduceModeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    /**
     * Maps a stored code back to its constant by exact, case-sensitive match, so a null, unknown
     * or differently cased code such as "fix" returns null and callers must handle that case.
     */
    public static DiscountAndReduceModeEnum getByCode(String code){
        if(code==null){
            return null;
        }
        for(DiscountAndReduceModeEnum value: DiscountAndReduceModeEnum.values()){
            if(value.code.equals(code)){
                return value;
            }
        }
        return null;
    }
}
