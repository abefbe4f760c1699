/*
 * The constants carry no data of their own; only their name and ordinal tell them apart.
 */
package com.ralrolia.saas.pos.component.cache;

/**
 * 缓存 key 的作用域：GLOBAL 不加前缀，SHOP 加门店id，DEVICE 加设备id
 */
public enum CacheScopeEnum {
    GLOBAL,
    SHOP,
    DEVICE;
}
