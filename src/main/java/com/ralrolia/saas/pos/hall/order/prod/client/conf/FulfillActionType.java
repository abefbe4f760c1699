/*
 * Enumerates fulfilment actions, from placing an order through payment, acceptance and delayed
 * fulfilment to running a delayed one at once, each pairing a string code with a Chinese
 * description.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.conf;

public enum FulfillActionType{

    ORDER("ORDER","下单"),

    /**
     * 支付成功
     */
    PAY_SUCCESS("PAY_SUCCESS", "订单支付成功"),

    /**
     * 接单
     */
    ACCEPT_ORDER("ACCEPT_ORDER","接单"),

    /**
     * 延迟履约
     */
    DELAY_FULFILL("DELAY_FULFILL", "延迟履约"),

    /**
     * 延迟履约后的立即执行
     */
    DELAY_FULFILL_MAKE_NOW("DELAY_FULFILL_MAKE_NOW","延迟履约立即执行");

    /**
     * Each constant's code equals its name, so getCode() matches name() for every value here.
     */
    private String code;

    private String desc;

    FulfillActionType(String code, String desc) {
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
