/*
 * Declares ticket printing for one KdsTicketModel or a list of them, plus a separate KPOS entry
 * for a BatchPrintModel.
 */
package com.ralrolia.saas.kds.service.printer;

import com.ralrolia.saas.kds.model.print.BatchPrintModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketModel;

import java.util.List;

public interface PrintService {
    Boolean printTicket(KdsTicketModel ticketModel);

    Boolean printTicket(List<KdsTicketModel> ticketModels);

    Boolean kposPrintTicket(BatchPrintModel batchPrintModel);
}
