/*
 * Lists four pages a scan can lead to, from the shop list to the order detail, each with a
 * camel-case code and a description, plus a reverse lookup.
 */
package com.ralrolia.business.setting.enums.calltakemeal;

/**
 * 扫码展示页面枚举
 */
public enum ScanCodeDisplayPageEnum {

    SHOP_LIST("shopList", "门店列表"),
    ORDER_MEAL("orderMeal", "点餐页"),
    ORDER_CONFIRM("orderConfirm", "确认订单页"),
    ORDER_DETAIL("orderDetail", "订单详情页");

    private final String code;

    private final String desc;

    ScanCodeDisplayPageEnum(String code, String desc) {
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
     * Case-sensitive scan, so 'ShopList' or null matches nothing and returns null.
     */
    public static ScanCodeDisplayPageEnum getByCode(String code) {
        for (ScanCodeDisplayPageEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

}
