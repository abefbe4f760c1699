/*
 * Turns a receipt ticket task into printer command bytes. It returns an empty array when the
 * ticket has no rows, and otherwise hands the task's printer device and ticket to
 * ReceiptGenerateStrategy.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.generate;

import com.ralrolia.saas.pos.virtualprinter.usercmd.log.PLog;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.ReceiptTicketTask;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.printer.PrinterDevice;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptTicket;

import java.util.Arrays;

/**
 *
 * 账单打印任务生成器上下文
 */
public class ReceiptOrderGenerateContext {
    // 账单打印任务
    public ReceiptTicketTask ticketTask;

    public ReceiptOrderGenerateContext(ReceiptTicketTask ticketTask) {
        this.ticketTask = ticketTask;
    }

    public byte[] generate() throws Exception{

        ReceiptTicket receiptTicket = ticketTask.getReceiptTicket();
        PrinterDevice printerDevice = ticketTask.getPrinterDevice();

        // A null row list and an empty row list both give a zero-length array, so the strategy
        // only runs when there are rows.
        if (receiptTicket.getReceiptRowList() == null) {
            return new byte[0];
        }

        if (receiptTicket.getReceiptRowList().isEmpty()) {
            return new byte[0];
        }

        byte[] cmd = new ReceiptGenerateStrategy().orderGenerate(printerDevice, receiptTicket);
        // The log holds the full byte content as well as its length.
        PLog.info("票据指令生成结束，length：{}，内容{}", cmd.length, Arrays.toString(cmd));
        return cmd;
    }

}
