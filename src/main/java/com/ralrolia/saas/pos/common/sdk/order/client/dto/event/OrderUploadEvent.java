/*
 * Order upload event that adds no fields to the base order event.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.event;

public class OrderUploadEvent extends BaseOrderEvent{
    private static final long serialVersionUID = -2928287809726721736L;



}
