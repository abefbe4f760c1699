/*
 * Handles one KPOS print request. It checks the caller's brand, shop, device and token, then
 * converts the request's batch print model into a single printer task and confirms that the shop's
 * print channel is KPOS. Next it stores the task, sends it to the KPOS print service with up to
 * three attempts, and pushes the outcome to the requesting device. Finally it writes the final
 * status back onto the stored task. doBusiness reads the printer task without its own null check,
 * because that check lives in afterTransValidate.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.enums.PrintStatusEnum;
import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.model.printer.KposPrintTaskModel;
import com.ralrolia.saas.kds.model.printer.PrintResultTipModel;
import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CommonBizResultUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.repository.fulfill.PrinterTaskRepository;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.printer.KposPrinterTaskService;
import com.ralrolia.saas.kds.service.printer.request.PrintRequest;
import com.ralrolia.saas.kds.transform.printer.KposPrintTransform;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Kpos打印处理器
 */
@Component
public class PrintProcessor extends KposBaseProcess<KposPrintTaskModel, PrintRequest, Boolean> {

    /** 打印日志 */
    private static final Logger LOGGER = LoggerFactory.getLogger("PRINT");
    @Autowired
    private KposPrintTransform kposPrintTransform;

    /**
     * Holds the print task records: savePrintTask inserts a record before sending, and
     * updatePrintTaskStatus writes the result onto it afterwards.
     */
    @Autowired
    private PrinterTaskRepository printerTaskRepository;

    @Autowired
    private KposPrinterTaskService kposPrinterTaskService;

    /**
     * Supplies the shop's print channel. Both this processor and PrintUnMakeItemProcessor refuse
     * to print unless it is KPOS.
     */
    @Autowired
    private KdsSettingsService kdsSettingsService;

    /**
     * These four values are copied straight into the task model in trans, and the device id later
     * addresses the result message.
     */
    @Override
    protected void preTransValidate(PrintRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotBlank(request.getDeviceId(), CommonErrorCode.ILLEGAL_PARAMETERS, "设备id不能为空");
        AssertUtil.isNotBlank(request.getToken(), CommonErrorCode.ILLEGAL_PARAMETERS, "登陆令牌不能为空");
    }

    @Override
    protected KposPrintTaskModel trans(PrintRequest request, ParamContext paramContext) {
        KposPrintTaskModel kposPrintTaskModel = new KposPrintTaskModel();
        kposPrintTaskModel.setBrandId(request.getBrandId());
        kposPrintTaskModel.setShopId(request.getShopId());
        kposPrintTaskModel.setDeviceId(request.getDeviceId());
        kposPrintTaskModel.setToken(request.getToken());
        kposPrintTaskModel.setPrinterTaskModel(kposPrintTransform.toPrintTaskModel(request.getBatchPrintModel()));
        // The channel is only read here; the check that it is KPOS happens in afterTransValidate.
        kposPrintTaskModel.setPrintChannel(kdsSettingsService.queryPrintChannel());
        return kposPrintTaskModel;
    }

    /**
     * The printer task must exist, its receipt type code must resolve to a TicketTypeEnum value,
     * and the channel must be KPOS. A null or unknown receipt type is therefore rejected here
     * instead of being printed.
     */
    @Override
    protected void afterTransValidate(KposPrintTaskModel model, ParamContext paramContext) {
        AssertUtil.isNotNull(model, CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "Kpos打印模型转换失败");
        AssertUtil.isNotNull(model.getPrinterTaskModel(), CommonErrorCode.ILLEGAL_BIZ_PARAMETERS, "打印任务转换失败");
        AssertUtil.isNotNull(TicketTypeEnum.getEnumByCode(model.getPrinterTaskModel().getReceiptType()),
                CommonErrorCode.ILLEGAL_BIZ_PARAMETERS,"打印票据类型为空或错误");
        AssertUtil.isTrue(ObjectUtil.equal(model.getPrintChannel(), PrintChannelEnum.KPOS), "非KPOS打印链路不允许打印");
    }

    @Override
    protected Boolean doBusiness(KposPrintTaskModel model, ParamContext paramContext) {
        PrinterTaskModel printerTaskModel = model.getPrinterTaskModel();
        // The task is stored before the first send, so a record exists even if every attempt
        // fails. Its status and fail reason are overwritten after the loop.
        this.savePrintTask(printerTaskModel);
        CommonBizResult<Boolean> response = null;
        // Allows at most three sends with two 2000 ms pauses. With the counter at 1: send, fail,
        // sleep, 1<3 so it becomes 2; send, fail, sleep, 2<3 so it becomes 3; send, fail, no
        // sleep, 3<3 is false so the loop ends. A success on any attempt exits at once, because
        // the while condition stops before incrementing.
        AtomicInteger retryCount = new AtomicInteger(1);
        do {
            response = kposPrinterTaskService.sendToKposPrint(model);
            // The retryCount < 3 guard skips the wait after the third and last attempt.
            if(BooleanUtil.isFalse(response.isSuccess()) && retryCount.get() < 3) {
                try {
                    Thread.sleep(2000);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } while(!response.isSuccess() && retryCount.getAndIncrement() < 3);
        //param::model 处理打印结果
        model.setPrintResultTipModel(
                buildPrintResultTip(response.isSuccess(), response.getErrorCode(), response.getErrorMsg(), model));
        // The tip is pushed whether the print succeeded or failed. Its success flag carries the
        // outcome, even though the message type is PRINT_FAIL_TIP.
        sendPrintMsg(model);
        // Status and fail reason come only from the last attempt's response.
        printerTaskModel.setPrinterStatus(response.isSuccess() ? PrintStatusEnum.SUCCESS.getCode() : PrintStatusEnum.FAIL.getCode());
        printerTaskModel.setFailReason(response.getErrorMsg());
        this.updatePrintTaskStatus(printerTaskModel);
        LoggerUtil.info(LOGGER, "[{0}]票据打印，isSuccess：[{1}],errMsg:[{2}],printData:[{3}]",
                printerTaskModel.getReceiptType(), response.isSuccess(), response.getMsgInfo(),
                printerTaskModel.getBusinessData());
        // The returned Boolean comes from CommonBizResultUtil.checkAndGet on the final response,
        // after the status has already been saved.
        return CommonBizResultUtil.checkAndGet(response);
    }

    /**
     * 发送打印消息
     * @param model
     */
    private void sendPrintMsg(KposPrintTaskModel model) {
        // Wraps the tip in a MessageDTO addressed only to the requesting device, gives it a fresh
        // random message id, and publishes it as a PUSH_KDS_CLIENT event through
        // EventServiceFactory.
        EventMessage printResultMessage = new EventMessage<>();
        MessageDTO<PrintResultTipModel> messageDTO = new MessageDTO<>();
        messageDTO.setBizType(MessageBizTypeEnum.PRINT_FAIL_TIP);
        messageDTO.setDeviceIdList(ListUtil.toList(model.getDeviceId()));
        messageDTO.setData(model.getPrintResultTipModel());
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        printResultMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        printResultMessage.setData(messageDTO);
        EventServiceFactory.create().snd(printResultMessage.getEventType(), printResultMessage.getData());
    }

    /**
     * Copies the final result into the tip, with the task id as printRecordId. The ticket name is
     * the enum's display name when the receipt type code resolves, otherwise the raw code itself.
     */
    private PrintResultTipModel buildPrintResultTip(boolean isSuccess, String errCode, String errMsg, KposPrintTaskModel model) {
        PrintResultTipModel printResultTipModel = new PrintResultTipModel();
        printResultTipModel.setSuccess(isSuccess);
        printResultTipModel.setFailCode(errCode);
        printResultTipModel.setFailMsg(errMsg);
        printResultTipModel.setPrintRecordId(model.getPrinterTaskModel().getTaskId());
        TicketTypeEnum ticketTypeEnum = TicketTypeEnum.getEnumByCode(model.getPrinterTaskModel().getReceiptType());
        printResultTipModel.setTicketName(ObjectUtil.isNotNull(ticketTypeEnum)
                ? ticketTypeEnum.getName() : model.getPrinterTaskModel().getReceiptType());
        return printResultTipModel;
    }

    /**
     * 暂存打印数据，用于打印流水
     * @param printerTaskModel
     */
    private void savePrintTask(PrinterTaskModel printerTaskModel) {
        printerTaskRepository.batchPrinterTaskList(ListUtil.toList(printerTaskModel));
    }

    /**
     * 更新打印状态
     * @param printerTaskModel
     */
    private void updatePrintTaskStatus(PrinterTaskModel printerTaskModel) {
        printerTaskRepository.updatePrintStatus(printerTaskModel);
    }

    /**
     * Returns null rather than a list of lock keys.
     */
    @Override
    protected List<AbstractLockInfo> getLockKey(PrintRequest request, ParamContext paramContext) {
        return null;
    }

    /**
     * Returns null. The result message is published directly in sendPrintMsg instead of through
     * this hook.
     */
    @Override
    public List<EventMessage> event(KposPrintTaskModel model, ParamContext paramContext) {
        return null;
    }
}
