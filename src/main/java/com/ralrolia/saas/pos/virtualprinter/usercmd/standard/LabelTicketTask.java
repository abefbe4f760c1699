/*
 * Pairs a label ticket with the printer device it is meant for. Lombok generates accessors,
 * equals, hashCode, toString and both constructors, and the chained setters return the instance.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.standard;

import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.label.LabelTicket;
import com.ralrolia.saas.pos.virtualprinter.usercmd.standard.printer.PrinterDevice;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class LabelTicketTask {
    private LabelTicket labelTicket;
    private PrinterDevice printerDevice;
}
