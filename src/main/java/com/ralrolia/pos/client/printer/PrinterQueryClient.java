/*
 * Read-only printer contract: a paged printer list of PrinterGenDTO, plus a single printer's
 * details returned as the extended PrinterGenExtDTO.
 */
package com.ralrolia.pos.client.printer;

import com.ralrolia.pos.client.domain.PrinterGenDTO;
import com.ralrolia.pos.client.domain.PrinterGenExtDTO;
import com.ralrolia.pos.client.request.PrinterDetailRequest;
import com.ralrolia.pos.client.request.PrinterQueryRequest;
import com.ralrolia.pos.common.base.Pagination;
import com.ralrolia.saas.iot.common.base.IotBizResult;

public interface PrinterQueryClient {

    IotBizResult<Pagination<PrinterGenDTO>> queryPrinterList(PrinterQueryRequest printerQueryRequest);

    IotBizResult<PrinterGenExtDTO> getPrinterInfo(PrinterDetailRequest printerDetailRequest);
}
