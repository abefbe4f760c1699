/*
 * Holds two string keys for takeout extension flags, a shop collection flag and a customer flag,
 * each equal to its constant name.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.conf;

public class TakeAwayExtConstant {

    /**
     * 变量：标记位flag
     */
    public static final String SHOP_COLLECT_FLAG ="SHOP_COLLECT_FLAG";
    /**
     * 变量：标记位flag
     */
    public static final String CUSTOMER_FLAG ="CUSTOMER_FLAG";
}
