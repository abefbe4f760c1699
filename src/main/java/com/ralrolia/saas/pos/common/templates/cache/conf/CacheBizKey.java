/*
 * Names cache business areas. Each constant pairs a key string ending in an underscore with a
 * description, and CacheService methods take one of these alongside a separate key string.
 */
package com.ralrolia.saas.pos.common.templates.cache.conf;

public enum CacheBizKey {

    ORDER("ORDER_", "订单缓存"),
    CART("CART_","购物车缓存"),
    ACCOUNT("ACCOUNT_","账号缓存"),
    KITCHEN_ORDER("KITCHEN_ORDER_","后厨订单缓存"),
    KITCHEN_SETTING("KITCHEN_SETTING_","后厨设置缓存")

    ;



    private String key;

    private String desc;

    CacheBizKey(String key, String desc) {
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
