/*
 * Names keys for extra data attached to order log entries: details of asynchronously revoking
 * assets, and the source and time of an order pulled to the POS. Each constant's code equals its
 * name.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

public enum OrderLogExtKeyEnum {
    ASYNC_REMOVE_PROMO("ASYNC_REMOVE_PROMO","异步撤销资产的相关信息"),

    PULL_ORDER_SOURCE("PULL_ORDER_SOURCE","订单拉单来源KEY"),

    PULL_ORDER_TIME("PULL_ORDER_TIME", "订单拉到POS的时间"),
    ;

    private String code;

    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    OrderLogExtKeyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
