/*
 * Enumerates whether a business is linked to a brand or to a shop, each constant carrying a code
 * and Chinese label, with a lookup from code string to constant.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum BizShopBrandMappingTypeEnum implements BaseEnum<String> {
    BRAND("BRAND", "业务与品牌关联"),
    SHOP("SHOP", "业务与门店关联");

    private String code;
    private String desc;

    BizShopBrandMappingTypeEnum(String type, String desc) {
        this.code = type;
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
     * Case-sensitive linear scan through code(); null or unrecognised input returns null instead
     * of throwing, so the caller owns the missing case.
     */
    public static BizShopBrandMappingTypeEnum getByCode(String code) {
        BizShopBrandMappingTypeEnum[] values = values();
        for (BizShopBrandMappingTypeEnum v : values) {
            if (v.code().equals(code)) {
                return v;
            }
        }
        return null;
    }
}
