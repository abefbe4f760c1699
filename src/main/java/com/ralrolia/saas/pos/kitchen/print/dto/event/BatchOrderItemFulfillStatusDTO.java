/*
 * Wraps a list of per-item fulfil status entries in one message.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import lombok.Data;

import java.util.List;

@Data
public class BatchOrderItemFulfillStatusDTO {
    private List<OrderItemFulfillStatusDTO> orderItemFulfillStatusList;

}
