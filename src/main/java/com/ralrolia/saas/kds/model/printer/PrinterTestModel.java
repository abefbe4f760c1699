/*
 * Inputs for a printer test print: the target printer, the requesting device, the ticket type and
 * a ticket model string.
 */
package com.ralrolia.saas.kds.model.printer;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import lombok.Data;

@Data
public class PrinterTestModel {
    private KdsPrinterModel printer;
    private String deviceId;
    private TicketTypeEnum receiptType;
    private String ticketModel;
}
