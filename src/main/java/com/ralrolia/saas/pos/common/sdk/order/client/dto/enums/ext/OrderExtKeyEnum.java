/*
 * Keys for order extension fields, each with a key string equal to its constant name and a
 * description; getKey returns the string used as the key.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.ext;

/**
 * 订单扩展字段key
 */
public enum OrderExtKeyEnum {
    ORDER_RESERVATION_FLAG("ORDER_RESERVATION_FLAG", "预约订单标识"),
    ORDER_RESERVATION_DTO("ORDER_RESERVATION_DTO", "预约订单信息");

    private final String key;

    private final String desc;

    OrderExtKeyEnum(String key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }
}
