/*
 * Names the keys of the per-store ordering settings, such as auto table clearing, auto order
 * taking and sale-quantity sync. Each key is a camelCase string code with a description. getByCode
 * maps a stored key back to its constant. The keys carry no type for their values; the values are
 * read and written elsewhere.
 */
package com.ralrolia.saas.business.model.common.enums.orderSetting;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 点单设置 key
 */
public enum OrderSettingEmum implements BaseEnum<String> {

    /**
     * 自动清台
     */
    AUTO_CLEAR_TABLE("autoClearTable", "自动清台"),

    /**
     * 支持临时菜
     */
    TEMPORARY_DISH("temporaryDish", "支持临时菜"),
    /**
     * 划菜标记
     */
    DISH_REMOVE_MARKER("dishRemoveMarker", "划菜标记"),
    /**
     * 允许拼桌
     */
    ALLOW_MERGE_TABLE("allowMergeTable", "允许拼桌"),
    /**
     * 称重菜改重提示
     */
    WEIGH_CHANGE_TIPS("weighChangeTips", "称重菜改重提示"),
    /**
     * 扫码点餐自动接单
     */
    SCAN_CODE_AUTO_ORDER_TAKING("scanCodeAutoOrderTaking", "扫码点餐自动接单"),
    /**
     * 平台外卖自动接单
     */
    TAKE_OUT_AUTO_ORDER_TAKING("takeOutAutoOrderTaking", "平台外卖自动接单"),
    /**
     * 扫码点餐自动接单规则
     */
    SCAN_CODE_AUTO_ORDER_TAKING_RULE("scanCodeAutoOrderTakingRule", "扫码点餐自动接单规则"),
    /**
     * 平台外卖自动接单规则
     */
    TAKE_OUT_AUTO_ORDER_TAKING_RULE("takeOutAutoOrderTakingRule", "平台外卖自动接单规则"),

    /**
     * 退菜/退单是否继续可售
     */
    REFUND_DISH_REPORT_LOSS_MODE("refundDishReportLossMode", "退菜/退单是否继续可售"),

    /**
     * 经营类型
     */
    BUSINESS_TYPE("businessType", "经营类型"),
    /**
     * 菜品可售数量是否需要同步开关
     */
    DISH_QUANTITY_FOR_SALE_SYNC_SWITCH("dishQuantityForSaleSyncSwitch","菜品可售数量是否需要同步开关"),
    /**
     * 菜品可售数量同步平台
     */
    DISH_QUANTITY_FOR_SALE_SYNC_PLATFORM("dishQuantityForSaleSyncPlatform","菜品可售数量同步平台"),

    /**
     * The lone semicolon ends the constant list, so a new key can be added above it with a
     * trailing comma.
     */
    ;

    /**
     * The code is the string stored as the setting key. It must stay unique, because getByCode
     * returns the first constant whose code matches.
     */
    private String code;
    private String desc;

    OrderSettingEmum(String code, String desc) {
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
     * Matching is exact and case-sensitive, so "AutoClearTable" finds nothing. A null or unknown
     * key returns null rather than throwing.
     */
    public static OrderSettingEmum getByCode(String code) {
        OrderSettingEmum[] enums = values();
        for (OrderSettingEmum orderSettingEmum : enums) {
            if (orderSettingEmum.code().equals(code)) {
                return orderSettingEmum;
            }
        }
        return null;
    }

}
