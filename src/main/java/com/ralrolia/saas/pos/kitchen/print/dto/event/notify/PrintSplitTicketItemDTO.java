/*
 * Lombok data holder linking one record number to its ticket orders.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event.notify;

import lombok.Data;

import java.util.List;

@Data
public class PrintSplitTicketItemDTO {
    private String recordNo;
    private List<PrintTicketOrderDTO> printTicketOrderList;
}
