/*
 * Groups the fulfillment statuses of items under one order id.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import java.util.List;

import lombok.Data;

@Data
public class OrderItemFulfillStatusDTO {
    private String orderId;
    private List<ItemFulfillStatusDTO> itemFulfillStatusList;
}
