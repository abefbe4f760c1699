/*
 * Holds an order id, status, format and type strings, a Long version and the content string.
 */
package com.ralrolia.saas.fulfill.client.model.sync;

import lombok.Data;

/**
 * One KDS order kept by the fulfil service for recovery; content is the compressed order JSON.
 */
@Data
public class KdsOrderSyncDTO {

    private String orderId;

    private String fulfillStatus;

    private String businessFormat;

    private String orderType;

    /**
     * Boxed, so an unset version reads as null, not 0.
     */
    private Long kdsOrderVersion;

    private String content;
}
