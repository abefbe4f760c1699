/*
 * Defines a single setting key whose code, memberMarketCode, is camelCase and so differs from the
 * constant name MEMBER_MARKET_CODE. code() and desc() return the two constructor arguments.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum MiniAppConfigShopSettingEnum implements BaseEnum<String> {

    /**
     * 二代码的会员营销码
     */
    MEMBER_MARKET_CODE("memberMarketCode", "二代码会员营销码"),
    ;

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    MiniAppConfigShopSettingEnum(String code,String desc){
        this.code = code;
        this.desc = desc;
    }

    private String code;

    private String desc;
}
