/*
 * Fulfillment status of one order item within a batch, held as strings.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import lombok.Data;

@Data
public class ItemFulfillStatusDTO {
    private String orderItemId;
    private String batchId;
    private String itemFulfillStatus;
}
