/*
 * Names the groups that shop settings fall into, each constant pairing a lookup code with a
 * Chinese display label. The code and label are fixed per constant and exposed through the
 * BaseEnum methods. getByCode maps a stored code string back to its constant, returning null when
 * nothing matches.
 */
package com.ralrolia.saas.business.model.common;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 门店设置类型分组
 */
public enum BusinessSettingGroupEnum implements BaseEnum<String> {

    SHOP_ORDER_SETTING("SHOP_ORDER_SETTING", "点餐基础设置"),
    SHOP_PAYMENT_SETTING("SHOP_PAYMENT_SETTING", "收银基础设置"),
    SHOP_TAKEOUT_SETTING("SHOP_TAKEOUT_SETTING", "外卖设置"),
    SHOP_GROUP_SETTING("SHOP_GROUP_SETTING", "团购设置"),
    SHOP_SCAN_ORDER_SETTING("SHOP_SCAN_ORDER_SETTING", "扫码点餐设置"),
    SHOP_QUEUE_SETTING("SHOP_QUEUE_SETTING", "排队设置"),
    SHOP_FINANCIAL_SETTING("SHOP_FINANCIAL_SETTING", "财务设置"),
    SHOP_BOOKING_SETTING("SHOP_BOOKING_SETTING", "预订设置"),
    SHOP_TAKE_MEAL_SETTING("SHOP_TAKE_MEAL_SETTING", "叫号取餐设置"),
    SHOP_PRINT_SETTING("SHOP_PRINT_SETTING", "打印设置"),
    SHOP_SUBSCRIPTION_SETTING("SHOP_SUBSCRIPTION_SETTING", "订金设置"),
    SHOP_STORAGE_SETTING("SHOP_STORAGE_SETTING", "寄存设置"),
    OTHER("OTHER", "其它分组");



    private String code;

    private String desc;

    BusinessSettingGroupEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    /**
     * Scans every constant in declaration order and compares codes with equals, which is
     * case-sensitive: "SHOP_PRINT_SETTING" returns SHOP_PRINT_SETTING, while "shop_print_setting",
     * an unknown code or null returns null instead of throwing.
     */
    public static BusinessSettingGroupEnum getByCode(String code) {
        BusinessSettingGroupEnum[] enums = BusinessSettingGroupEnum.values();
        for (BusinessSettingGroupEnum element : enums) {
            if (element.code().equals(code)) {
                return element;
            }
        }
        return null;
    }
}
