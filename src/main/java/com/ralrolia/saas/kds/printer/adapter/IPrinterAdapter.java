/*
 * Produces a PrinterDirectConfig for a given PrinterDTO.
 */
package com.ralrolia.saas.kds.printer.adapter;

import com.ralrolia.saas.kds.printer.dto.PrinterDTO;

public interface IPrinterAdapter {

    PrinterDirectConfig getDirectConfig(PrinterDTO printer);
}
