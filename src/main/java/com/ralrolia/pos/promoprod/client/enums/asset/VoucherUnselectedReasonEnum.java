/*
 * Gives the reasons a voucher is not selected. Some are voucher-specific checks such as template
 * usage limits, validity, shop and minimum spend. Others are general shop, item, time, audience
 * and threshold reasons that reuse the promotion reason keys. getEnumByCode maps a stored key back
 * to its constant, so callers can work with the enum instead of raw strings.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

import org.apache.commons.lang3.StringUtils;

public enum VoucherUnselectedReasonEnum {
    CUSTOMER_REQ_FALSE("CUSTOMER_REQ_FALSE", "用户主动不选中"),
    VOUCHER_SELECTED_ASSET_CONFLICT("VOUCHER_SELECTED_ASSET_CONFLICT", "券与所选优惠互斥"),
    VOUCHER_LIMIT("VOUCHER_LIMIT", "优惠券模版使用已达上限"),
    VOUCHER_ITEM_UNAVAILABLE("VOUCHER_ITEM_UNAVAILABLE", "商品不适用"),
    VOUCHER_AVAILABLE_TIME_UNAVAILABLE("VOUCHER_AVAILABLE_TIME_UNAVAILABLE", "可用时间段不适用"),
    VOUCHER_TIME_UNAVAILABLE("VOUCHER_TIME_UNAVAILABLE", "券有效期不适合"),
    VOUCHER_USE_CONDITION_UNAVAILABLE("VOUCHER_USE_CONDITION_UNAVAILABLE", "使用场景不支持"),
    VOUCHER_SHOP_UNAVAILABLE("VOUCHER_SHOP_UNAVAILABLE","使用门店不支持"),
    VOUCHER_MIN_CHARGE_UNAVAILABLE("VOUCHER_MIN_CHARGE_UNAVAILABLE","未到最低门槛"),
    SHOP_UNAVAILABLE("SHOP_UNAVAILABLE", "门店不适用"),
    ITEM_UNAVAILABLE("ITEM_UNAVAILABLE", "商品不适用"),
    AVAILABLE_TIME_UNAVAILABLE("AVAILABLE_TIME_UNAVAILABLE", "可用时间段不适用"),
    TIME_UNAVAILABLE("TIME_UNAVAILABLE", "有效期不适合"),
    USE_CONDITION_UNAVAILABLE("USE_CONDITION_UNAVAILABLE", "使用场景不支持"),
    TOOL_WHITE_UNAVAILABLE("TOOL_WHITE_UNAVAILABLE", "活动工具白名单"),
    SUITABLE_PEOPLE_UNAVAILABLE("SUITABLE_PEOPLE_UNAVAILABLE", "人群是不是适用"),
    CAPACITY_NOT_MEET("CAPACITY_NOT_MEET", "金额条件不满足"),
    AMOUNT_NOT_MEET("AMOUNT_NOT_MEET", "菜品数量条件不满足"),
    GIFT_ITEM_NOT_MEET("GIFT_ITEM_NOT_MEET", "赠送菜品条件不满足"),
    GIFT_ITEM_EMPTY("GIFT_ITEM_EMPTY", "赠送菜品条件不满足"),
    AVAILABLE_CHANNEL_UNAVAILABLE("AVAILABLE_CHANNEL_UNAVAILABLE", "赠送菜品条件不满足"),
    BENEFIT_UNAVAILABLE("BENEFIT_UNAVAILABLE", "权益不支持"),
    NOT_SUPPORT("NOT_SUPPORT", "暂不支持"),
    SELF_PICK_NO_SELECTED("SELF_PICK_NO_SELECTED", "手动优惠未主动手动选中"),
    VOUCHER_NOT_SUPPORT("VOUCHER_NOT_SUPPORT", "暂不可用"),
    ;

    /**
     * The key is what getEnumByCode matches on. Labels repeat across constants; for example,
     * VOUCHER_ITEM_UNAVAILABLE and ITEM_UNAVAILABLE share one text, so only the key is unique.
     */
    private final String key;
    private final String value;

    VoucherUnselectedReasonEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * 按key获取枚举值，未找到返回null
     */
    public static VoucherUnselectedReasonEnum getEnumByCode(String code) {
        // Commons Lang treats null and whitespace-only strings as blank, so these return null
        // before the scan. An unmatched key, such as "voucher_limit" in lower case, also falls
        // through to null.
        if (StringUtils.isBlank(code)) {
            return null;
        }
        for (VoucherUnselectedReasonEnum voucherUnselectedReasonEnum : VoucherUnselectedReasonEnum.values()) {
            if (voucherUnselectedReasonEnum.getKey().equals(code)) {
                return voucherUnselectedReasonEnum;
            }
        }
        return null;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
