/*
 * Declares a single entry that prints a ticket from a TicketPrintRequest and returns a Boolean
 * result.
 */
package com.ralrolia.saas.kds.service.printer;

import com.ralrolia.saas.kds.facade.print.request.TicketPrintRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;

public interface PrintTicketService {

    CommonBizResult<Boolean> printTicket(TicketPrintRequest request);

}
