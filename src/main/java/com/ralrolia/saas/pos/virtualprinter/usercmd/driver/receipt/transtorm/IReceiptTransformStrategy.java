/*
 * Contract for a step that turns a receipt ticket into the ticket to print; the step may throw.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.receipt.transtorm;

import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.receipt.ReceiptTicket;

public interface IReceiptTransformStrategy {

    ReceiptTicket onTransform(ReceiptTicket receiptTicket) throws Exception;

}
