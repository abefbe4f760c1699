/*
 * Bundles a print task with its ticket type and template data; retryFlag starts as true unless
 * set.
 */
package com.ralrolia.saas.kds.model.printer.task;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import lombok.Data;

/**
 * @Description: 当前打印票据信息
 */
@Data
public class PrinterTicketModel {
    private PrinterTaskModel printerTaskModel;
    private TicketTypeEnum receiptType;
    private Boolean retryFlag = true;
    private String templateData;
}
