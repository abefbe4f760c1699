package com.ralrolia.saas.pos.kitchen.print.facade.print;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.base.Pagination;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;
import com.ralrolia.saas.pos.kitchen.print.dto.PrintRecordDTO;
import com.ralrolia.saas.pos.kitchen.print.dto.task.CheckPrinterTaskDTO;
import com.ralrolia.saas.pos.kitchen.print.dto.task.PreviewDTO;
import com.ralrolia.saas.pos.kitchen.print.dto.task.PrintTaskTypeDTO;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.CancelTaskRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.CheckPrinterTaskRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.PreviewRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.PrintDataRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.PrintMockSplitDataRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.PrintTestRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.RepairTaskRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.RetryTaskRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.ScanPayerRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.TaskRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.TaskStatisticsRequest;
import com.ralrolia.saas.pos.kitchen.print.facade.print.response.PrintTestResponse;
import com.ralrolia.saas.pos.kitchen.print.facade.print.response.TaskStatisticsResponse;

import java.util.List;

/**
 * 打印任务服务
 *
 */
@RestController(module = "KITCHEN_MODULE")
public interface PrintTaskFacade {

    /**
     * 任务类型子菜单
     * @param taskRequest
     * @return
     */
    @RequestMapping(value = "kitchen/print/task/type", describe = "打印任务类型")
    CommonBizResult<PrintTaskTypeDTO> queryTaskType(BaseRequest taskRequest);


    /**
     * 任务列表
     * @param taskRequest
     * @return
     */
    @RequestMapping(value = "kitchen/print/task/list", describe = "打印任务列表")
    CommonBizResult<Pagination<PrintRecordDTO>> queryTaskList(TaskRequest taskRequest);


    /**
     * 任务取消
     * @param cancelTaskRequest
     * @return
     */
    @RequestMapping(value = "kitchen/print/task/cancel", describe = "取消打印")
    CommonBizResult<Boolean> cancelTask(CancelTaskRequest cancelTaskRequest);


    /**
     * 打印重试
     * @param retryTaskRequest
     * @return
     */
    @Deprecated
    @RequestMapping(value = "kitchen/print/task/retry", describe = "重试")
    CommonBizResult<Boolean> retryTask(RetryTaskRequest retryTaskRequest);

    /**
     * 营业日切补打
     * @param baseRequest
     * @return
     */
    @RequestMapping(value = "kitchen/print/task/businessDateRetry", describe = "补打")
    CommonBizResult<Boolean> businessDateRetryTask(BaseRequest baseRequest);


    /**
     * 补打单个单据
     * @return
     */
    @RequestMapping(value = "kitchen/print/task/repair", describe = "补打")
    CommonBizResult<Boolean> repairTask(RepairTaskRequest repairTaskRequest);


    /**
     * 打印测试页
     * @return
     */
    @Deprecated
    @RequestMapping(value = "kitchen/print/test", describe = "打印测试页")
    CommonBizResult<Boolean> printTest(PrintTestRequest printTestRequest);


    /**
     * 打印测试页V2
     * @return
     */
    @RequestMapping(value = "kitchen/print/test/result", describe = "打印测试页V2")
    CommonBizResult<PrintTestResponse> printTestResult(PrintTestRequest printTestRequest);


    /**
     * 打印预览接口
     * @return
     */
    @RequestMapping(value = "kitchen/print/preview", describe = "打印预览")
    CommonBizResult<PreviewDTO> printPreview(PreviewRequest previewRequest);


    /**
     * 扫码付款单打印
     * @return
     */
    @RequestMapping(value = "kitchen/print/scanPayer", describe = "扫码付款单打印")
    CommonBizResult<Void> scanPayer(ScanPayerRequest scanPayerRequest);


    /**
     * 检查打印机是否存在打印成功任务
     * @return
     */
    @RequestMapping(value = "kitchen/print/task/checkPrinterTask", describe = "检查打印机是否有成功任务")
    CommonBizResult<CheckPrinterTaskDTO> checkPrinterTask(CheckPrinterTaskRequest checkPrinterTaskRequest);


    /**
     * 打印任务统计
     * @return
     */
    @RequestMapping(value = "kitchen/print/task/statistics", describe = "打印任务统计")
    CommonBizResult<TaskStatisticsResponse> taskStatistics(TaskStatisticsRequest taskStatisticsRequest);


    /**
     * 打印数据
     * @param printDataRequest
     * @return
     */
    @RequestMapping(value = "kitchen/print/data", describe = "获取打印数据")
    CommonBizResult<String> printData(PrintDataRequest printDataRequest);

    
    /**
     * 指定规则拆单
     * @param request
     * @return
     */
    @RequestMapping(value = "kitchen/print/mock/split", describe = "指定规则拆单")
    CommonBizResult<List<PreviewDTO>> printMockSplitData(PrintMockSplitDataRequest request);
}
