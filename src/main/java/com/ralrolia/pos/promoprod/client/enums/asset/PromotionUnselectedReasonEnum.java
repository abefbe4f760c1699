/*
 * Gives the reasons a promotion can stay unselected. These run from the customer declining it,
 * through shop, item, time, channel, audience and threshold checks, to unsupported benefits and
 * manual promotions left unpicked. Each constant pairs a key equal to its name with a display
 * label. Several labels repeat, so callers that must tell reasons apart compare the key.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

public enum PromotionUnselectedReasonEnum {
    CUSTOMER_REQ_FALSE("CUSTOMER_REQ_FALSE", "用户主动不选中"),
    PROMOTION_SELECTED_ASSET_CONFLICT("PROMOTION_SELECTED_ASSET_CONFLICT", "促销与所选优惠互斥"),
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
    SPECIAL_ITEM_UNAVAILABLE("SPECIAL_ITEM_UNAVAILABLE", "赠送菜品条件不满足"),
    BENEFIT_UNAVAILABLE("BENEFIT_UNAVAILABLE", "权益不支持"),
    NOT_SUPPORT("NOT_SUPPORT", "暂不支持"),
    SELF_PICK_NO_SELECTED("SELF_PICK_NO_SELECTED", "手动优惠未主动手动选中");


    /**
     * Identifier that is unique per constant, unlike the label.
     */
    private final String key;
    private final String value;

    PromotionUnselectedReasonEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
