package com.ralrolia.saas.pos.kitchen.print.facade.print;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.fulfill.BatchCommonPrintRequest;

/**
 * @Description 通用请求接口
 **/
@RestController(module = "KITCHEN_MODULE")
@RequestMapping("/kitchen/print/fulfill")
public interface FulfillCommonPrintFacade {

    /**
     * 通用打印接口
     * @param batchCommonPrintRequest
     * @return
     */
    @RequestMapping(value = "/batchCommonPrint", describe = "履约通用打印")
    CommonBizResult<Boolean> batchCommonPrint(BatchCommonPrintRequest batchCommonPrintRequest);

}
