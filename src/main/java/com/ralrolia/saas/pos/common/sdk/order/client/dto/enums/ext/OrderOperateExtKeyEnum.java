/*
 * Defines the keys for extension data on an order operation, such as amounts and item names, with
 * getByKey resolving a stored key string to its constant.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.ext;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum  OrderOperateExtKeyEnum {

    INVOLVED_FEE("involvedFee", "操作涉及金额"),
    RELATE_ORDER_ID("relateOrderId", "关联订单ID"),
    ORDER_ID("orderId", "订单ID"),
    BEFORE_CHANGE_ITEM_PRICE("beforeChangeItemPrice", "改价前金额"),
    AFTER_CHANGE_ITEM_PRICE("afterChangeItemPrice", "改价后金额"),
    ORDER_ITEM_ID("orderItemId", "行id"),
    CART_ITEM_NAME("cartItemName", "商品名称"),

    ;

    private String key;

    private String desc;

    OrderOperateExtKeyEnum(String key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    /**
     * Matches case-sensitively against the camelCase keys, not the constant names: "involvedFee"
     * gives INVOLVED_FEE, but "INVOLVED_FEE" gives null, as does blank input.
     */
    public static OrderOperateExtKeyEnum getByKey(String key) {
        if (StringUtil.isBlank(key)) {
            return null;
        }
        for (OrderOperateExtKeyEnum _enum : OrderOperateExtKeyEnum.values()) {
            if (key.equals(_enum.getKey())) {
                return _enum;
            }
        }
        return null;
    }

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }
}
