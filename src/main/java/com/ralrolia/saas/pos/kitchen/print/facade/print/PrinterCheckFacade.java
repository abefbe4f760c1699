/*
 * Exposes one kitchen-module endpoint that checks printer status and returns a list of
 * PrinterCheckDTO results inside CommonBizResult.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.print.dto.printer.PrinterCheckDTO;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.PrintCheckRequest;

import java.util.List;

@RestController(module = "KITCHEN_MODULE")
public interface PrinterCheckFacade {

    /**
     * Takes its timeout and check mode from PrintCheckRequest, and the list shape allows several
     * results per call.
     */
    @RequestMapping(value = "kitchen/print/check", describe = "打印机状态检测")
    CommonBizResult<List<PrinterCheckDTO>> checkPrinter(PrintCheckRequest request);
}
