/*
 * Names the kinds of shop information change; only a main IP change exists.
 */
package com.ralrolia.pos.client.enums;

/**
 * 门店信息变动类型
 */
public enum  ShopChangeTypeEnum {
    MAIN_IP_CHANGE
}
