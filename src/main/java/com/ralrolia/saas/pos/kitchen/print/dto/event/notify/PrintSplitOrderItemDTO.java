/*
 * Lombok data holder that groups one ticket's order ids, per-record print items and failed items.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event.notify;

import lombok.Data;

import java.util.List;

@Data
public class PrintSplitOrderItemDTO {
    private String ticketId;
    private String ticketName;
    private List<String> orderIdList; //订单号
    private List<PrintSplitTicketItemDTO> ticketItemList;
    /**
     * Failures are kept beside the printable items, not inside them.
     */
    private List<PrintSplitItemFailDTO> itemFailList;
}
