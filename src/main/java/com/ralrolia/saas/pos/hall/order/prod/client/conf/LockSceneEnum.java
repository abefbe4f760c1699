/*
 * Enumerates the scenes that can hold an order lock, namely checkout payment, cart asset
 * operations, open platform and order operations, each with a code equal to its constant name and
 * a Chinese description.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.conf;

public enum LockSceneEnum {

    BILL_PAY("BILL_PAY", "收银台支付"),

    CART_OPT_ASSETS("CART_OPT_ASSETS", "购物车操作资产"),

    OPEN_PLATFORM("OPEN_PLATFORM", "开放平台"),


    ORDER_OPT("ORDER_OPT", "订单操作"),

    ;

    private String code;
    private String desc;

    LockSceneEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
