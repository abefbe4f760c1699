/*
 * Wraps one PrinterDTO for a create-or-update printer call. printerInfo stays null until
 * setPrinterInfo is called, so the receiver must handle a missing payload.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.base.settings.dto.print.PrinterDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 新增或修改打印机请求
 */
public class AddOrModifyPrinterRequest extends BaseRequest {
    private PrinterDTO printerInfo;

    public PrinterDTO getPrinterInfo() {
        return printerInfo;
    }

    public void setPrinterInfo(PrinterDTO printerInfo) {
        this.printerInfo = printerInfo;
    }
}
