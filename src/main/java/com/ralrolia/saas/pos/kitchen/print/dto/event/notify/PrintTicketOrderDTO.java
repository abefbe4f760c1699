/*
 * Lombok data holder pairing an order id with its dish tree.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event.notify;

import lombok.Data;

import java.util.List;

@Data
public class PrintTicketOrderDTO {
    private String orderId;
    private List<PrintOrderItemIdDTO> dishList;

}
