/*
 * Declares the KDS-facing endpoints of the kitchen print service: listing a machine's failed print
 * tasks, checking whether the shop has any, ignoring a failed task, reprinting a task, looking up
 * a meal-out barcode, and batch printing order documents or the remaining document types. Each
 * call takes a request object and returns a CommonBizResult, with Boolean for the action calls and
 * dedicated response objects for the queries. queryFailTaskList and checkFailTask both take
 * QueryTaskRequest, so one request shape serves both the full list and the yes-or-no check.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.print.client.request.BatchPrintKdsCommonRequest;
import com.ralrolia.saas.pos.kitchen.print.client.request.BatchPrintKdsOrderRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.RepairTaskRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.kds.PrintTaskIgnoreRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.kds.QueryBarCodeRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.kds.QueryTaskRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.response.kds.CheckFailTaskResponse;
import com.ralrolia.saas.pos.kitchen.print.facade.print.response.kds.QueryBarCodeResponse;
import com.ralrolia.saas.pos.kitchen.print.facade.print.response.kds.QueryFailTaskListResponse;

/**
 * Unlike the interfaces that write the whole path into each method, this one sets
 * /kitchen/print/kds once at class level, and each method value starts with a slash. A new
 * endpoint added here needs a method value not already used in this interface.
 */
@RestController(module = "KITCHEN_MODULE")
@RequestMapping("/kitchen/print/kds")
public interface FulfillPrintKdsFacade {

    /**
     * 获取机器的异常打印任务列表
     * @return
     */
    @RequestMapping(value = "/queryFailTaskList", describe = "异常任务列表")
    CommonBizResult<QueryFailTaskListResponse> queryFailTaskList(QueryTaskRequest queryTaskRequest);


    /**
     * 当前门店下是否存在有异常任务
     * @return
     */
    @RequestMapping(value = "/checkFailTask", describe = "是否存在异常任务")
    CommonBizResult<CheckFailTaskResponse> checkFailTask(QueryTaskRequest queryTaskRequest);


    /**
     * 忽略异常订单
     * @return
     */
    @RequestMapping(value = "/printTaskIgnore", describe = "忽略异常打印任务")
    CommonBizResult<Boolean> printTaskIgnore(PrintTaskIgnoreRequest printTaskIgnoreRequest);

    /**
     * 打印任务补打
     * @return
     */
    @RequestMapping(value = "/repairTask", describe = "任务补打")
    CommonBizResult<Boolean> repairTask(RepairTaskRequest repairTaskRequest);

    /**
     * 出餐条码查询
     * @return
     */
    @RequestMapping(value = "/queryBarCode", describe = "出餐条码查询")
    CommonBizResult<QueryBarCodeResponse> queryBarCode(QueryBarCodeRequest queryBarCodeRequest);

    /**
     * KDS批量打印订单类单据
     * @return
     */
    @RequestMapping(value = "/batchOrderPrint", describe = "出餐条码查询")
    CommonBizResult<Boolean> batchOrderPrint(BatchPrintKdsOrderRequest batchPrintKdsOrderRequest );

    /**
     * KDS批量打印剩余类单据
     * @return
     */
    @RequestMapping(value = "/batchCommonPrint", describe = "出餐条码查询")
    CommonBizResult<Boolean> batchCommonPrint(BatchPrintKdsCommonRequest batchPrintKdsCommonRequest);

}
