/*
 * Enumerates the string keys used for an order item's extension data, each paired with a Chinese
 * description. Callers read a constant's key to write or look up a value, and getByKey maps a
 * stored key string back to its constant, giving null for blank or unrecognised input. Matching
 * uses only the key string, never the constant's name or description.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.ext;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum OrderItemExtKeyEnum {

    URGE_DISH_COUNT("URGE_DISH_COUNT", "催菜次数"),
    URGE_DISH_LASTLY_TIME("URGE_DISH_LASTLY_TIME", "最后催菜时间"),
    FINISH_DISH_TIME("FINISH_DISH_TIME", "划菜时间"),
    FINISH_DISH_OPERATE_SOURCE("FINISH_DISH_OPERATE_SOURCE", "划菜操作来源"),
    RETURN_INVENTORY_NUM("RETURN_INVENTORY_NUM", "退回库存数量"),
    /**
     * The key string differs from the constant name: it is MOVE_ITEM_SOURCE_ITEM_INFO, so
     * getByKey("MOVE_ITEM_SOURCE_INFO") returns null while getByKey("MOVE_ITEM_SOURCE_ITEM_INFO")
     * returns this constant.
     */
    MOVE_ITEM_SOURCE_INFO("MOVE_ITEM_SOURCE_ITEM_INFO", "移菜原菜品信息"),
    RETURN_ITEM_SOURCE_INFO("RETURN_ITEM_SOURCE_INFO", "退菜原菜品信息"),
    ORIGIN_TAKEOUT_ITEM_SOURCE_INFO("ORIGIN_TAKEOUT_ITEM_SOURCE_INFO", "拆行源行信息"),
    GIVEN_SPLIT_ITEM_SOURCE_INFO("GIVEN_SPLIT_ITEM_SOURCE_INFO", "赠送拆行原菜品信息"),
    NORMAL_SPLIT_ITEM_SOURCE_INFO("NORMAL_SPLIT_ITEM_SOURCE_INFO", "普通拆行原菜品信息"),
    ABOLISH_RETURN_FLAG("ABOLISH_RETURN_FLAG", "作废退菜标识"),
    ALTERNATIVE_SKU_ID("ALTERNATIVE_SKU_ID", "备选菜SKUID"),
    RETURN_SOURCE_FLAG("RETURN_SOURCE_FLAG", "退菜来源标识"),
    FULL_REFUND_ORDER_RETURN_FLAG("FULL_REFUND_ORDER_RETURN_FLAG", "全单退单退菜标识"),
    MERGE_ITEM_SOURCE_INFO("MERGE_ITEM_SOURCE_INFO", "合单原菜品信息"),
    REVERSE_ITEM_SOURCE_INFO("REVERSE_ITEM_SOURCE_INFO", "反结账原菜品信息"),
    PACK_NAME("PACK_NAME", "口袋名字"),
    PACK_NO("PACK_NO", "口袋编号"),
    MODIFY_ITEM_NUM_COUNT("MODIFY_ITEM_NUM_COUNT", "修改已下单商品数量"),
    GOODS_ORIGIN_TYPE("GOODS_ORIGIN_TYPE", "菜品原始类型"),
    FULL_FEE_GIVE_FLAG("FULL_FEE_GIVE_FLAG", "菜品满额赠标识"),
    FULL_CAPACITY_GIVE_FLAG("FULL_CAPACITY_GIVE_FLAG", "菜品满量赠标识"),
    DELETE_TYPE("DELETE_TYPE", "软删除类型"),
    TIME_PERIOD_FLAG("TIME_PERIOD_FLAG", "时段菜标志"),
    RETURN_ITEM_OPERATE_TYPE("RETURN_ITEM_OPERATE_TYPE", "退菜操作类型"),
    ORDER_USER_SOURCE("ORDER_USER_SOURCE", "菜品下单人来源"),
    ORDER_USER_ID("ORDER_USER_ID", "菜品下单人ID"),
    ORDER_USER_RELATION_ID("ORDER_USER_RELATION_ID", "用户关联关系ID"),
    ORDER_USER_NAME("ORDER_USER_NAME", "菜品下单人名称"),
    ORDER_USER_NO("ORDER_USER_NO", "菜品下单人序号"),
    /**
     * The description says the stored value is Y for yes and N for no; the enum itself holds only
     * the key, not the value.
     */
    MULTI_SPEC_FLAG("MULTI_SPEC_FLAG", "是否多规格商品（Y-是，N-否）"),
    DISH_SKU_WEIGHT("DISH_SKU_WEIGHT", "称重菜单位换算关系"),
    KRY_SKU_NAME("KRY_SKU_NAME", "平台外卖堂食菜品名称"),
    CHILD_ITEM_GROUP_INFO("CHILD_ITEM_GROUP_INFO", "套餐子菜分组信息"),
    COOKING_WAY_INDEPENDENT_PRICE_FLAG("COOKING_WAY_INDEPENDENT_PRICE_FLAG", "做法独立计价标识"),
    PRICE_TYPE("PRICE_TYPE", "价格类型"),
    DISH_COOKBOOK_ID("DISH_COOKBOOK_ID", "菜品菜单ID"),
    DISH_COOKBOOK_TYPE("DISH_COOKBOOK_TYPE", "菜品菜单类型"),
    MEAL_NUM("MEAL_NUM", "就餐人数"),
    ITEM_ORIGIN_GROUP_FEE("ITEM_ORIGIN_GROUP_FEE", "商品原价总金额"),
    SKU_SALE_DISPLAY_FLAG("SKU_SALE_DISPLAY_FLAG", "是否展示规格"),
    SUPPORT_DECIMAL_FLAG("SUPPORT_DECIMAL_FLAG", "是否支持小数份"),
    COPY_REMOVE_ORIGIN_ITEM_INFO("COPY_REMOVE_ORIGIN_ITEM_INFO", "复制后软删除原菜品行信息（联台分桌赠菜、整行退（且批次菜品行大于等于2）场景，履约基于新商品行识别老商品行状态）"),
    ITEM_EXT_TYPE("ITEM_EXT_TYPE", "商品扩展类型"),
    MODIFY_COMBO_ADD_FLAG("MODIFY_COMBO_ADD_FLAG ", "修改套餐时添加标识"),
    SINGLE_ORDER_UNIT_NUM("SINGLE_ORDER_UNIT_NUM ", "点单单位"),
    DISH_PLACE_ORDER("DISH_PLACE_ORDER ", "菜品下单人信息"),
    JOIN_ITEM_TYPE("JOIN_ITEM_TYPE", "拼菜类型"),
    MAIN_ORDER_ITEM_ID("MAIN_ORDER_ITEM_ID", "拼菜类型"),
    MAIN_CART_ITEM_ID("MAIN_CART_ITEM_ID", "拼菜类型"),
    SHELLING_INFO("SHELLING_INFO", "去皮信息"),
    RELATE_SIDE_REMAIN_LIST("RELATE_SIDE_REMAIN_LIST", "关联无宿主的加料"),
    RETURNED_BY_AMT_FLAG("RETURNED_BY_AMT_FLAG", "商品行金额退标识"),
    TAKEOUT_RELATE_TRADE_ITEM_ID("TAKEOUT_RELATE_TRADE_ITEM_ID", "交易商品行ID"),
    TAKEOUT_SPEC_NAME("TAKEOUT_SPEC_NAME", "平台外卖规格名称"),
    EXPEDITE_STATE("EXPEDITE_STATE", "加急标识"),
    CALL_DISH_LASTLY_TIME("CALL_DISH_LASTLY_TIME", "最后起菜时间"),
    KITCHEN_STATUS("KITCHEN_STATUS", "后厨状态"),
    RETURN_ITEM_OPERATE_DETAILS("RETURN_ITEM_OPERATE_DETAILS", "退菜操作明细"),
    IF_FREE_SERVICE_FEE("IF_FREE_SERVICE_FEE", "是否免收服务费标记（Y-是，N-否）"),
    CROWD_IMAGE_LIST("CROWD_IMAGE_LIST", "人群画像集合"),
    OFFLINE_TEMPORARY_FLAG("OFFLINE_TEMPORARY_FLAG", "是否为线下临时菜标记（Y-是，N-否）"),
    ;

    /**
     * Exact string matched by getByKey; changing it changes which stored keys resolve to this
     * constant.
     */
    private String key;

    /**
     * Human-readable label only; getByKey never consults it.
     */
    private String desc;

    OrderItemExtKeyEnum(String key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose key equals the
     * argument exactly, including case; for example "PACK_NO" gives PACK_NO, while "pack_no" or an
     * unlisted key gives null, so callers must handle a null result.
     */
    public static OrderItemExtKeyEnum getByKey(String key) {
        // Input that StringUtil.isBlank rejects returns null before the loop, so key.equals is
        // only reached for keys that passed this check.
        if (StringUtil.isBlank(key)) {
            return null;
        }
        for (OrderItemExtKeyEnum _enum : OrderItemExtKeyEnum.values()) {
            if (key.equals(_enum.getKey())) {
                return _enum;
            }
        }
        return null;
    }

}
