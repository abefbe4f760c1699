/*
 * Declares one endpoint that handles a scanned code for meal pickup and number calling, answering
 * with a ScanCodeResponse.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.print.client.request.ScanCodeRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.response.ScanCodeResponse;

/**
 * The method carries its full kitchen/print/scanCode path because the interface declares no
 * class-level mapping.
 */
@RestController(module = "KITCHEN_MODULE")
public interface PrintScanCodeFacade {

    /**
     * 扫码出餐&叫号
     * @return
     */
    @RequestMapping(value = "kitchen/print/scanCode", describe = "扫码出餐&叫号")
    CommonBizResult<ScanCodeResponse> scanCode(ScanCodeRequest scanCodeRequest);


}
