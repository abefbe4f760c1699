/*
 * Bundles failed order prints with a send date; the list stays null until set.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class OrderPrintFailedResultDTO {

    private List<OrderPrintFailedDTO> orderPrintFailedList;

    private Date sendDate;
}
