/*
 * Validates a print task, then rewrites its receipt ticket with either the graphical or the normal
 * transform strategy, chosen by the ticket's print mode. The result is stored back into the same
 * task, which is then handed to a ReceiptOrderGenerateContext for the next stage.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.transtorm;

import com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils.CheckUtils;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.generate.ReceiptOrderGenerateContext;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.transtorm.graph.ReceiptGraphTransformStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.transtorm.normal.ReceiptNormalTransformStrategy;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.ReceiptTicketTask;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.printer.PrinterDevice;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptTicket;

public class ReceiptTransformContext {

    public ReceiptTransformContext(ReceiptTicketTask ticketTask) {
        this.ticketTask = ticketTask;
    }

    public ReceiptTicketTask ticketTask;

    /**
     * The task, its ticket, its printer device and a non-empty row list are all checked before any
     * transform runs. The printer device is only checked here and is not otherwise used.
     */
    public final ReceiptOrderGenerateContext transform() throws Exception {
        CheckUtils.nonNullCheck(ticketTask, "ticketTask is null");
        ReceiptTicket receiptTicket = ticketTask.getReceiptTicket();
        PrinterDevice printerDevice = ticketTask.getPrinterDevice();
        CheckUtils.nonNullCheck(receiptTicket, "receiptTicket is null");
        CheckUtils.nonNullCheck(printerDevice, "printerDevice is null");
        CheckUtils.notEmptyCheck(receiptTicket.getReceiptRowList(), "receiptRowList is empty");
        if (receiptTicket.isGraphicalPrintMode()) {
            receiptTicket = new ReceiptGraphTransformStrategy().onTransform(receiptTicket);
        } else {
            receiptTicket = new ReceiptNormalTransformStrategy().onTransform(receiptTicket);
        }
        CheckUtils.nonNullCheck(receiptTicket, "receiptTicket is null");
        // The task is changed in place, so the generate context sees the transformed ticket rather
        // than the original one.
        ticketTask.setReceiptTicket(receiptTicket);
        return new ReceiptOrderGenerateContext(ticketTask);
    }

}
