/*
 * Enumerates the two binding platforms as fixed constants for this service.
 */
package com.ralrolia.pos.client.service.shop.enums;

public enum BindPlatformEnum {
    IOT_CENTER,

    KRY_ERP

}
