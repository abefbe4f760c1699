/*
 * Runs a test print for a printer described entirely by the request, and reports whether it
 * succeeded within five seconds. preTransValidate checks the connection type, printer kind,
 * address and paper size. trans picks a label or test receipt type and builds the printer model
 * and sample ticket from it. doBusiness wraps that ticket in a one-ticket batch and hands it to
 * PrinterTaskService.sendPrinter. It then blocks on a latch until the print callback reports a
 * state or the wait expires, and returns the outcome in a CommonBizDTO.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.covert.printer.KdsPrinterCovert;
import com.ralrolia.saas.kds.facade.setting.request.PrinterTestRequest;
import com.ralrolia.saas.kds.model.printer.PrinterTestModel;
import com.ralrolia.saas.kds.model.printer.TicketModel;
import com.ralrolia.saas.kds.model.printer.task.BatchTicketModel;
import com.ralrolia.saas.kds.printer.client.request.PrinterCallback;
import com.ralrolia.saas.kds.printer.common.base.PrinterState;
import com.ralrolia.saas.kds.prod.common.enums.PrinterDeviceTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterKindEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.printer.PrinterTaskService;
import com.ralrolia.saas.kds.transform.ticket.TicketTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 发起打印测试任务
 *
 */
@Component
public class PrinterTestProcessor extends AbstractProcessor<PrinterTestModel, PrinterTestRequest, CommonBizDTO> {

    /**
     * Logs to the shared "PRINT" logger rather than a per-class one; here it is used only when the
     * wait for the print callback throws.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("PRINT");

    @Autowired
    private PrinterTaskService printerTaskService;

    @Autowired
    private TicketTransform ticketTransform;

    @Override
    protected void preTransValidate(PrinterTestRequest request, ParamContext paramContext) {

        // 参数基础校验
        AssertUtil.isNotNull(PrinterDeviceTypeEnum.toEnum(request.getDeviceType()), CommonErrorCode.ILLEGAL_PARAMETERS, "连接方式为空或错误");
        // Both enum checks reject any code that toEnum does not map, as well as a missing one,
        // with the same illegal-parameter error.
        AssertUtil.isNotNull(PrinterKindEnum.toEnum(request.getPrinterKind()), CommonErrorCode.ILLEGAL_PARAMETERS, "打印机类型为空或错误");
        AssertUtil.isNotBlank(request.getAddress(), CommonErrorCode.ILLEGAL_PARAMETERS, "地址不能为空");
        // The null check comes before the comparison so a missing width fails with a parameter
        // error rather than during the comparison below.
        AssertUtil.isNotNull(request.getPaperWidth(), CommonErrorCode.ILLEGAL_PARAMETERS, "纸张宽度不能为空");
        // Zero is rejected as well as negatives: a width of 0 fails and a width of 58 passes.
        AssertUtil.isTrue(request.getPaperWidth() > 0, CommonErrorCode.ILLEGAL_PARAMETERS, "纸张宽度不能小于0");

        // Paper height matters only for label printers, so it is required and must be positive
        // only when the kind is LABEL.
        if (ObjectUtil.equal(request.getPrinterKind(), PrinterKindEnum.LABEL.getCode())) {
            AssertUtil.isNotNull(request.getPaperHeight(), CommonErrorCode.ILLEGAL_PARAMETERS, "纸张高度不能为空");
            AssertUtil.isTrue(request.getPaperHeight() > 0, CommonErrorCode.ILLEGAL_PARAMETERS, "纸张高度不能小于0");
        }
    }

    @Override
    protected PrinterTestModel trans(PrinterTestRequest request, ParamContext paramContext) {

        // A label printer gets a label ticket, and every other valid kind gets the generic test
        // ticket; the same value drives both the stored receipt type and the sample content.
        TicketTypeEnum receiptType = ObjectUtil.equal(request.getPrinterKind(), PrinterKindEnum.LABEL.getCode())
                ? TicketTypeEnum.LABEL_TICKET
                : TicketTypeEnum.TEST_TICKET;

        PrinterTestModel printerTestModel = new PrinterTestModel();
        // Maps the request's printer fields onto the printer model that the batch below is sent
        // to.
        printerTestModel.setPrinter(KdsPrinterCovert.INSTANCE.covertKdsPrinterDO2Model(request));
        printerTestModel.setDeviceId(request.getDeviceId());
        printerTestModel.setReceiptType(receiptType);
        // Builds sample ticket content for the chosen receipt type; doBusiness sends this as the
        // ticket data.
        printerTestModel.setTicketModel(ticketTransform.toTestTicketModel(receiptType));

        return printerTestModel;
    }

    @Override
    protected void afterTransValidate(PrinterTestModel printerTestModel, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(PrinterTestModel printerTestModel, ParamContext paramContext) {

        // A single-ticket list, because one test print is sent per request.
        List<TicketModel> ticketList = ListUtil.toLinkedList();

        TicketModel ticketModel = new TicketModel();
        // The business and serial numbers are set to empty strings, because a test print has
        // neither.
        ticketModel.setBusinessNo("");
        ticketModel.setSerialNo("");
        ticketModel.setTicketData(printerTestModel.getTicketModel());
        // Marks the ticket as a first attempt rather than a retry.
        ticketModel.setRetryFlag(false);
        ticketModel.setReceiptType(printerTestModel.getReceiptType());
        ticketModel.setDeviceId(printerTestModel.getDeviceId());

        ticketList.add(ticketModel);

        BatchTicketModel batchTicketModel = new BatchTicketModel();
        batchTicketModel.setKdsPrinterModel(printerTestModel.getPrinter());
        batchTicketModel.setTicketList(ticketList);

        List<BatchTicketModel> batchPrinterTaskList = ListUtil.toLinkedList();
        batchPrinterTaskList.add(batchTicketModel);

        // Starts as success; the callback or the timeout branch below overwrites the state and
        // reason.
        CommonBizDTO commonBizDTO = new CommonBizDTO(true);

        // A count of 1 lets this thread block until the callback fires once.
        CountDownLatch countDownLatch = new CountDownLatch(1);

        printerTaskService.sendPrinter(batchPrinterTaskList, new PrinterCallback() {
            @Override
            public void callback(String taskId, PrinterState state) {
                // Copies the printer's reported state and description into the result, then
                // releases the waiting thread.
                commonBizDTO.setState(state.getState());
                commonBizDTO.setFailReason(state.getDesc());
                countDownLatch.countDown();
            }
        });

        try {
            // 等待5s
            if (BooleanUtil.isFalse(countDownLatch.await(5000, TimeUnit.MILLISECONDS))) {
                commonBizDTO.setState(false);
                commonBizDTO.setFailReason("打印超时，请稍后重试");
            }
        } catch (Exception e) {
            LoggerUtil.warn(LOGGER, "printer test await timeout");
            commonBizDTO.setState(false);
            commonBizDTO.setFailReason("打印超时，请稍后重试");
        }

        return commonBizDTO;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(PrinterTestRequest request, ParamContext paramContext) {
        // Supplies no lock keys for this request.
        return null;
    }

    @Override
    public List<EventMessage> event(PrinterTestModel printerTestModel, ParamContext paramContext) {
        // Publishes no event messages after the test print.
        return null;
    }
}
