/*
 * Distinguishes the store channel cookbook from the buffet cookbook and offers predicates that
 * test raw type strings against them.
 */
package com.ralrolia.saas.pos.goods.common.enums;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum CookbookTypeEnum {

    NEW_SHOP("NEW_SHOP", "门店渠道菜单"),

    MEAL_BUFFET("MEAL_BUFFET", "自助餐菜单"),
    ;

    private final String code;

    private final String desc;

    CookbookTypeEnum(String code, String desc) {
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
     * A type that StringUtil.isEmpty reports as empty counts as standard, so records with no
     * cookbook type are treated like NEW_SHOP; "MEAL_BUFFET" returns false.
     */
    public static boolean isStandardCookbook(String cookbookType) {
        return StringUtil.isEmpty(cookbookType) || CookbookTypeEnum.NEW_SHOP.getCode().equals(cookbookType);
    }

    /**
     * Null or an empty string returns false here, unlike isStandardCookbook.
     */
    public static boolean isMealBuffetCookbook(String cookbookType) {
        return CookbookTypeEnum.MEAL_BUFFET.getCode().equals(cookbookType);
    }

    /**
     * Requires an exact match against a constant's code; null returns false.
     */
    public static boolean contain(String cookbookType) {
        for (CookbookTypeEnum value : CookbookTypeEnum.values()) {
            if(value.getCode().equals(cookbookType)) {
                return true;
            }
        }
        return false;
    }

}
