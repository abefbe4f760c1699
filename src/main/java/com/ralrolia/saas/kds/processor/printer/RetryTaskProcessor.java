/*
 * Retries print tasks chosen by id, by one of two routes picked from the request's data source.
 * For KPOS requests, the ids go straight to the printer facade's repairTask. For the KDS route,
 * trans loads the tasks and looks up each task's printer into a map, and afterTransValidate checks
 * each task against that map, its ticket type and its status. doBusiness then resets the remaining
 * tasks to printing and groups them into one batch per printer before sending. Tasks whose own
 * channel is KPOS are forwarded one at a time instead, and their resulting status is written back.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.base.enums.PrintStatusEnum;
import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.base.error.KposPrintErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContext;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.setting.request.RetryTaskRequest;
import com.ralrolia.saas.kds.kpos.printer.PrinterServiceFacade;
import com.ralrolia.saas.kds.model.printer.KposPrintTaskModel;
import com.ralrolia.saas.kds.model.printer.task.BatchTaskModel;
import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;
import com.ralrolia.saas.kds.model.printer.task.PrinterTicketModel;
import com.ralrolia.saas.kds.model.printer.task.RetryTaskModel;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.CommonBizResultUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.repository.fulfill.PrinterTaskRepository;
import com.ralrolia.saas.kds.service.printer.KposPrinterTaskService;
import com.ralrolia.saas.kds.service.printer.PrinterTaskService;
import com.ralrolia.saas.kds.service.setting.KdsPrinterService;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RetryTaskProcessor extends AbstractProcessor<RetryTaskModel, RetryTaskRequest, CommonBizDTO> {

    @Autowired
    private PrinterTaskService printerTaskService;

    @Autowired
    private KposPrinterTaskService kposPrinterTaskService;

    @Autowired
    private KdsPrinterService kdsPrinterService;

    @Autowired
    private PrinterServiceFacade printerServiceFacade;

    @Autowired
    private PrinterTaskRepository printerTaskRepository;

    @Override
    protected void preTransValidate(RetryTaskRequest request, ParamContext paramContext) {
        // A null or empty task id list is rejected before the data source is looked at.
        AssertUtil.isNotEmpty(request.getTaskIdList(), CommonErrorCode.ILLEGAL_PARAMETERS, "任务id不能为空");

        // 支持分控打印的版本需指定数据来源
        if (KdsVCHelper.allowKposPrint(request.getVersionCode())) {
            AssertUtil.isNotNull(PrintChannelEnum.toEnum(request.getDataSource()),
                    CommonErrorCode.ILLEGAL_PARAMETERS, "数据来源为空或错误");
        }

    }

    @Override
    protected RetryTaskModel trans(RetryTaskRequest request, ParamContext paramContext) {

        RetryTaskModel retryTaskModel = new RetryTaskModel();

        PrintChannelEnum printChannelEnum = PrintChannelEnum.toEnum(request.getDataSource());
        // A missing or unrecognised data source becomes KDS, so the channel is never null when
        // doBusiness switches on it.
        if (ObjectUtil.isNull(printChannelEnum)) {
            printChannelEnum = PrintChannelEnum.KDS;
        }
        retryTaskModel.setPrintChannelEnum(printChannelEnum);

        if (ObjectUtil.equal(printChannelEnum, PrintChannelEnum.KPOS)) {
            // The KPOS route keeps only the ids; no task or printer is loaded here, so the checks
            // in afterTransValidate for this route cover the version only.
            retryTaskModel.setPrintTaskIds(request.getTaskIdList());
        } else {
            // Ids with no stored task are simply absent from the result, so the list can be
            // shorter than the request.
            List<PrinterTaskModel> taskModelList = printerTaskService.queryPrinterTaskByTaskId(request.getTaskIdList());
            // Keyed by printer id in order of first appearance.
            Map<String, KdsPrinterModel> printerMap = new LinkedHashMap<>();
            if (CollectionUtil.isNotEmpty(taskModelList)) {
                for (PrinterTaskModel printerTaskModel : taskModelList) {
                    // Each printer is fetched once however many tasks share it; tasks on printers
                    // A, A, B cause two lookups.
                    if (printerMap.containsKey(printerTaskModel.getPrinterId())) {
                        continue;
                    }
                    KdsPrinterModel kdsPrinterModel = kdsPrinterService.getPrinterById(printerTaskModel.getPrinterId());
                    // An unknown printer stays out of the map, which makes afterTransValidate
                    // reject any non-KPOS task pointing at it.
                    if (ObjectUtil.isNull(kdsPrinterModel)) {
                        continue;
                    }
                    printerMap.put(printerTaskModel.getPrinterId(), kdsPrinterModel);
                }
            }
            retryTaskModel.setPrinterMap(printerMap);
            retryTaskModel.setTaskList(taskModelList);
        }
        return retryTaskModel;
    }

    @Override
    protected void afterTransValidate(RetryTaskModel retryTaskModel, ParamContext paramContext) {

        if (ObjectUtil.equal(retryTaskModel.getPrintChannelEnum(), PrintChannelEnum.KPOS)) {
            AssertUtil.isTrue(KposVCHelper.allowPrint(), KposPrintErrorCode.KPOS_PRINT_LOW_VERSION);
        } else {
            // An empty list, including the case where none of the ids matched a task, fails here.
            AssertUtil.isNotEmpty(retryTaskModel.getTaskList(),CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,"打印任务不存在");
            for (PrinterTaskModel printerTaskModel : retryTaskModel.getTaskList()) {
                // A task whose own channel is KPOS skips the printer, ticket type and status
                // checks below, even inside a KDS request.
                if (StringUtil.equals(printerTaskModel.getPrintChannel(), PrintChannelEnum.KPOS.getCode())) {
                    // 分控打印机任务只校验版本
                    AssertUtil.isTrue(KposVCHelper.allowPrint(), KposPrintErrorCode.KPOS_PRINT_LOW_VERSION);
                    continue;
                }
                // Every other task must have a resolved printer, a known receipt type and
                // currently be in FAIL status; any single task missing one of these fails
                // validation.
                AssertUtil.isTrue(retryTaskModel.getPrinterMap().containsKey(printerTaskModel.getPrinterId()), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "打印机信息不存在");
                AssertUtil.isNotNull(TicketTypeEnum.getEnumByCode(printerTaskModel.getReceiptType()),CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,"票据类型不存在");
                AssertUtil.isTrue(StringUtil.equals(printerTaskModel.getPrinterStatus(), PrintStatusEnum.FAIL.getCode()),CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,"该状态不允许操作");
            }
        }
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(RetryTaskRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    protected CommonBizDTO doBusiness(RetryTaskModel retryTaskModel, ParamContext paramContext) {

        // No default branch is needed because trans always sets KDS or KPOS here.
        switch (retryTaskModel.getPrintChannelEnum()) {
            case KDS:
                // KDS重试任务
                printVimKdsChannel(retryTaskModel);
                break;
            case KPOS:
                // 分控重打任务
                printVimKposChannel(retryTaskModel);
                break;
        }

        // SUCCESS is returned once the chosen branch returns; failed KPOS forwarding is reported
        // through CommonBizResultUtil.check in sendPrintToKpos.
        return CommonBizDTO.SUCCESS;
    }

    @Override
    public List<EventMessage> event(RetryTaskModel retryTaskModel, ParamContext paramContext) {
        return null;
    }


    /**
     * 添加到分控打印
     *
     * @param retryTaskModel
     */
    private void printVimKposChannel(RetryTaskModel retryTaskModel) {

        // The ids are passed on exactly as the request gave them; status and existence are not
        // checked in this class for this route.
        printerServiceFacade.repairTask(retryTaskModel.getPrintTaskIds());

    }

    /**
     * 添加到KDS打印
     *
     * @param retryTaskModel
     */
    private void printVimKdsChannel(RetryTaskModel retryTaskModel) {
        // Groups tickets by printer id so each printer gets one batch, in the order printers first
        // appear in the task list.
        Map<String, BatchTaskModel> batchTaskMap = new LinkedHashMap<>();
        Map<String, KdsPrinterModel> printerMap = retryTaskModel.getPrinterMap();

        //单据类型为分控,调用分控接口
        for (PrinterTaskModel printerTaskModel : retryTaskModel.getTaskList()) {
            // KPOS-channel tasks are forwarded and saved individually and never join a batch.
            if (StringUtil.equals(printerTaskModel.getPrintChannel(), PrintChannelEnum.KPOS.getCode())) {
                // 转发分控打印机任务
                sendPrintToKpos(printerTaskModel);
                continue;
            }
            // 标记为打印中
            printerTaskModel.setPrinterStatus(PrintStatusEnum.PRINTING.getCode());
            printerTaskModel.setFailReason("");
            printerTaskModel.setReadFlag(YesOrNoEnum.N.getCode());

            // When the business data parses, printerTime is overwritten with the current time in
            // "yyyy-MM-dd HH:mm:ss"; when parsing gives null, the data is left as it was.
            JSONObject businessData = JsonUtil.parseObject(printerTaskModel.getBusinessData());
            if (businessData != null) {
                businessData.put("printerTime", DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
                printerTaskModel.setBusinessData(businessData.toJSONString());
            }

            // afterTransValidate guarantees a printer for non-KPOS tasks, so this lookup is
            // expected to hit.
            KdsPrinterModel kdsPrinterModel = printerMap.get(printerTaskModel.getPrinterId());
            TicketTypeEnum receiptType = TicketTypeEnum.getEnumByCode(printerTaskModel.getReceiptType());
            PrinterTicketModel printerTicketModel = new PrinterTicketModel();
            printerTicketModel.setReceiptType(receiptType);
            printerTicketModel.setPrinterTaskModel(printerTaskModel);
            // The ticket is flagged as a retry, and its template is chosen by the printer together
            // with the receipt type.
            printerTicketModel.setRetryFlag(true);
            printerTicketModel.setTemplateData(printerTaskService.getTemplateData(kdsPrinterModel, receiptType));

            List<PrinterTicketModel> ticketList;
            // The first task for a printer creates its batch and later ones append; tasks t1 on A,
            // t2 on B, t3 on A give A:[t1,t3] and B:[t2].
            BatchTaskModel batchTaskModel = batchTaskMap.get(printerTaskModel.getPrinterId());
            if (batchTaskModel == null) {
                ticketList = Lists.newLinkedList();
                batchTaskModel = new BatchTaskModel();
                batchTaskModel.setKdsPrinterModel(kdsPrinterModel);
                batchTaskModel.setTicketList(ticketList);
                batchTaskMap.put(printerTaskModel.getPrinterId(), batchTaskModel);
            } else {
                ticketList = batchTaskModel.getTicketList();
            }
            ticketList.add(printerTicketModel);
            batchTaskModel.setTicketList(ticketList);

        }
        // If every task was KPOS-channel, this list is empty and is still passed to
        // sendBatchTaskList.
        List<BatchTaskModel> batchTaskList = Lists.newLinkedList(batchTaskMap.values());

        printerTaskService.sendBatchTaskList(batchTaskList, null);
    }

    /**
     * Wraps one task for KPOS printing with the brand and shop from the local server context.
     */
    private void sendPrintToKpos(PrinterTaskModel printerTaskModel) {
        KposPrintTaskModel kposPrintTaskModel = new KposPrintTaskModel();
        kposPrintTaskModel.setBrandId(LocalServerSpringHolder.getContext().getBrandId());
        kposPrintTaskModel.setShopId(LocalServerSpringHolder.getContext().getShopId());
        RpcContext rpcContext = RpcContextManager.getRpcContext();
        // User, device and token are copied only when an RPC context exists; without one they stay
        // unset.
        if (ObjectUtil.isNotNull(rpcContext)) {
            kposPrintTaskModel.setUserInfo(rpcContext.getUserInfo());
            kposPrintTaskModel.setDeviceId(rpcContext.getDeviceId());
            kposPrintTaskModel.setToken(rpcContext.getToken());
        }

        kposPrintTaskModel.setPrinterTaskModel(printerTaskModel);

        CommonBizResult<Boolean> response = kposPrinterTaskService.sendToKposPrint(kposPrintTaskModel);

        //按结果更新打印状态
        printerTaskModel.setPrinterStatus(response.isSuccess() ? PrintStatusEnum.SUCCESS.getCode() : PrintStatusEnum.FAIL.getCode());

        printerTaskModel.setFailReason(response.getErrorMsg());
        // The status is saved before the response is checked, so the outcome of this attempt is
        // stored whatever the check below does.
        printerTaskRepository.updatePrintStatus(printerTaskModel);

        CommonBizResultUtil.check(response);
    }

}
