/*
 * Contract for fetching every printer brand as a list wrapped in an IotBizResult.
 */
package com.ralrolia.pos.client.printer;

import com.ralrolia.pos.client.domain.PrinterBrandDTO;
import com.ralrolia.saas.iot.common.base.IotBizResult;

import java.util.List;

public interface PrinterBrandClient {

    IotBizResult<List<PrinterBrandDTO>> queryPrinterBrandList();
}
