/*
 * Defines two platform constants that carry no fields or behavior.
 */
package com.ralrolia.pos.client.service.active.enums;

/**
 * 平台
 */
public enum ActivePlatformEnum {
    IOT_CENTER,
    /**
     * ERP
     */
    KRY_ERP;
}
