/*
 * Declares one endpoint for printing a write-off slip from a WriteOffRequest.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.WriteOffRequest;

@RestController(module = "KITCHEN_MODULE")
public interface OnAccountFacade {

    /**
     * 销账单打印
     * @return
     */
    @Deprecated
    @RequestMapping(value = "kitchen/print/account/writeOff", describe = "销账单打印")
    CommonBizResult<Boolean> writeOff(WriteOffRequest writeOffRequest);

}
