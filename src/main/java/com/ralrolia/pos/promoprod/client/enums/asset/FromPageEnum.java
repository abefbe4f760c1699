/*
 * Names the page or area a request came from, such as the shop header, item list, item detail or
 * mini-program home page. Each has a code and description, and getEnumByCode resolves a code back
 * to its constant.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

import org.apache.commons.lang3.StringUtils;

public enum FromPageEnum {

    SHOP_FACADE("SHOP_FACADE", "门头区域"),
    SHOP_FACADE_DETAIL("SHOP_FACADE_DETAIL", "门头优惠详情"),
    DISH_ITEM_LIST("DISH_ITEM_LIST", "商品列表"),
    DISH_ITEM_DETAIL("DISH_ITEM_DETAIL", "商品详情"),
    MINI_APP_HOME_PAGE("MINI_APP_HOME_PAGE", "小程序首页"),
    ;

    private String code;
    private String desc;

    FromPageEnum(String code, String desc) {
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
     * StringUtils.isBlank sends null, empty or whitespace-only codes straight to null. The rest
     * must equal a constant's code exactly, with no trimming, so " SHOP_FACADE" with a leading
     * space matches nothing and returns null.
     */
    public static FromPageEnum getEnumByCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        FromPageEnum[] fromPageEnums = FromPageEnum.values();
        for (FromPageEnum fromPageEnum : fromPageEnums) {
            if (fromPageEnum.getCode().equals(code)) {
                return fromPageEnum;
            }
        }
        return null;
    }
}
