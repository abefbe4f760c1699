/*
 * Declares two overloads that send either a batch print model or a KPOS print task model to
 * printing, each answering with a Boolean result.
 */
package com.ralrolia.saas.kds.service.printer;

import com.ralrolia.saas.kds.model.print.BatchPrintModel;
import com.ralrolia.saas.kds.model.printer.KposPrintTaskModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;

public interface KposPrinterTaskService {

    CommonBizResult<Boolean> sendToKposPrint(BatchPrintModel batchTicketModel);

    CommonBizResult<Boolean> sendToKposPrint(KposPrintTaskModel batchTaskModel);
}
