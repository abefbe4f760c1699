package com.ralrolia.saas.pos.kitchen.print.facade.print;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.print.dto.PrinterFailDTO;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.PrintRecordReadRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.response.CheckPrintRecordFailResponse;

import java.util.List;

/**
 * 异常打印查询服务
 *
 */
@RestController(module = "KITCHEN_MODULE")
public interface PrintFailFacade {

    /**
     * 获取机器的异常打印任务列表
     * @return
     */
    @RequestMapping(value = "kitchen/print/fail/list", describe = "异常打印机列表")
    CommonBizResult<List<PrinterFailDTO>> queryPrintFailList(BaseRequest baseRequest);


    /**
     * 当前门店下是否存在有异常任务
     * @return
     */
    @RequestMapping(value = "kitchen/print/fail/check", describe = "是否存在异常打印任务")
    CommonBizResult<CheckPrintRecordFailResponse> checkPrintRecordFail(BaseRequest baseRequest);


    /**
     * 忽略异常订单
     * @return
     */
    @RequestMapping(value = "kitchen/print/task/ignore", describe = "忽略异常打印任务")
    CommonBizResult<Boolean> updatePrintRecordRead(PrintRecordReadRequest printRecordReadRequest);

}
