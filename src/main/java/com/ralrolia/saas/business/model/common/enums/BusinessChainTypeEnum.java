/*
 * Names the four scopes a business-chain setting can belong to, from group down through brand and
 * shop to a single device, each with a code and a Chinese description.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum BusinessChainTypeEnum implements BaseEnum<String> {

    /**
     * 集团
     */
    ORG_GROUP("ORG_GROUP","集团维度"),
    /**
     * 品牌
     */
    BRAND("BRAND","品牌维度"),
    /**
     * 门店
     */
    SHOP("SHOP","门店维度"),
    /**
     * 设备pos
     */
    DEVICE("DEVICE","设备维度")
    ;

    private String code;
    private String desc;

    BusinessChainTypeEnum(String code, String desc) {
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
     * A null code is answered with null before the scan; otherwise the result is the exact code
     * match in declaration order, or null when none matches.
     */
    public static BusinessChainTypeEnum getByCode(String code){
        if (code == null) {
            return null;
        }
        for (BusinessChainTypeEnum businessChainType : values()) {
            if (businessChainType.code.equals(code)) {
                return businessChainType;
            }
        }
        return null;
    }
}
