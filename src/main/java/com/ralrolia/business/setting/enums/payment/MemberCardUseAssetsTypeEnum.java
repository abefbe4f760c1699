/*
 * Lists whether the checkout uses member assets, either not at all or automatically, exposing code
 * and description through the ShopSettingBaseEnum<String> getters.
 */
package com.ralrolia.business.setting.enums.payment;

import com.ralrolia.business.setting.enums.ShopSettingBaseEnum;

/**
 * 收银台是否使用会员资产
 */
public enum MemberCardUseAssetsTypeEnum implements ShopSettingBaseEnum<String> {
    NONUSE("NONUSE","不使用会员资产"),
    AUTO("AUTO", "自动使用会员资产");
    private final String code;
    private final String desc;

    MemberCardUseAssetsTypeEnum(String code, String desc) {
        this.code = code;
        this.desc= desc;
    }

    @Override
    public String getCode() {return code;}
    @Override
    public String getDesc() {return desc;}

    /**
     * Returns null for null or unmatched codes, so a lower-case "auto" does not resolve to AUTO.
     */
    public static MemberCardUseAssetsTypeEnum getByCode(String code){
        for(MemberCardUseAssetsTypeEnum value: MemberCardUseAssetsTypeEnum.values()){
            if(value.code.equals(code)){
                return value;
            }
        }
        return null;
    }
}
