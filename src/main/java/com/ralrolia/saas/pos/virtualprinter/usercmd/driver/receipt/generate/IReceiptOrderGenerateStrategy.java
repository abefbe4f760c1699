/*
 * Contract for turning a printer device and a receipt ticket into the raw command bytes for that
 * printer; implementations may throw on failure.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.generate;

import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.printer.PrinterDevice;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptTicket;

/**
 * 小票指令生成
 */
public interface IReceiptOrderGenerateStrategy {


    byte[] orderGenerate(PrinterDevice printerDevice, ReceiptTicket receiptTicket) throws Exception;
}
