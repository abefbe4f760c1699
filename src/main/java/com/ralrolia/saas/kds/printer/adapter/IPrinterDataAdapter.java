/*
 * Loads print bytes by task id and saves batches of PrinterDataDTO.
 */
package com.ralrolia.saas.kds.printer.adapter;

import com.ralrolia.saas.kds.printer.dto.PrinterDataDTO;

import java.util.List;

public interface IPrinterDataAdapter {

    byte[] fetchPrinterData(String taskId);

    void savePrinterData(List<PrinterDataDTO> printerDataList);
}
