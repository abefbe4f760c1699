/*
 * Pairs the printer device with the receipt ticket to print, as a plain data holder.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc;

import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.printerdesc.PrinterDeviceDesc;
import com.ralrolia.saas.pos.virtualprinter.usercmd.desc.ticketdesc.ReceiptTicketDesc;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * Lombok generates getters, setters and equals/hashCode; chained accessors make each setter return
 * this, so several fields can be set in one expression.
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class ReceiptTaskDesc {
    /**
     * 打印设备描述
     */
    private PrinterDeviceDesc printerDevice;
    /**
     * 打印描述
     */
    private ReceiptTicketDesc receiptTicket;
}
