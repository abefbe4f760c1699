/*
 * Lists the keys for extension data attached to an order item operation, with getByKey turning a
 * key string back into its constant or null.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.ext;

import com.ralrolia.saas.pos.common.util.StringUtil;

public enum OrderItemOperateExtKeyEnum {

    ORDER_ITEM_ID("ORDER_ITEM_ID", "商品明细id"),
    ORDER_ID("ORDER_ID", "订单id"),
    /**
     * Unlike the two entries above, this key is camelCase, so getByKey("ORDER_REASON_STR") returns
     * null and only "orderReasonStr" matches.
     */
    ORDER_REASON_STR("orderReasonStr", "操作理由拼接后字符串"),
    ;

    private String key;
    private String desc;

    OrderItemOperateExtKeyEnum(String key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }

    public static OrderItemOperateExtKeyEnum getByKey(String key) {
        if (StringUtil.isBlank(key)) {
            return null;
        }
        for (OrderItemOperateExtKeyEnum _enum : OrderItemOperateExtKeyEnum.values()) {
            if (key.equals(_enum.getKey())) {
                return _enum;
            }
        }
        return null;
    }

}
