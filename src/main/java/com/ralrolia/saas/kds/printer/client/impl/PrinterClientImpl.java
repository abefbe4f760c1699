/*
 * Implements the print client by handing each request to BizServiceTemplate.execute with a
 * callback. The callback's before() validates the request and its execute() forwards the request
 * to PrinterService. Validation walks every task and every ticket and fails through AssertUtil on
 * the first missing or unknown value. The Boolean result is true whenever the service call
 * returns.
 */
package com.ralrolia.saas.kds.printer.client.impl;

import com.ralrolia.saas.kds.printer.client.PrinterClient;
import com.ralrolia.saas.kds.printer.client.request.SendTaskRequest;
import com.ralrolia.saas.kds.printer.dto.PrinterTaskDTO;
import com.ralrolia.saas.kds.printer.dto.TicketDataDTO;
import com.ralrolia.saas.kds.printer.service.PrinterService;
import com.ralrolia.saas.kds.printer.template.BizServiceTemplate;
import com.ralrolia.saas.kds.printer.template.ClientCallBack;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.PrinterDeviceTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterKindEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;

public class PrinterClientImpl extends BizServiceTemplate implements PrinterClient {

    private PrinterService printerService;

    public PrinterClientImpl(PrinterService printerService){
        this.printerService = printerService;
    }

    @Override
    public CommonBizResult<Boolean> sendPrinterTask(final SendTaskRequest request) {
        return execute(request, new ClientCallBack<Boolean>(){
            @Override
            public void before() {
                // The task list must be non-empty before the per-task checks run.
                AssertUtil.isNotEmpty(request.getTaskList(),"打印任务不能为空");
                for(PrinterTaskDTO taskDTO : request.getTaskList()){
                    AssertUtil.isNotNull(taskDTO,"打印任务不能为空");
                    AssertUtil.isNotNull(taskDTO.getPrinterDTO(),"打印机信息不能为空");
                    AssertUtil.isNotNull(taskDTO.getPrinterDTO().getPaperWidth(),"纸张宽度不能为空");
                    // Kind and device type must each map to an enum constant through toEnum, and a
                    // null mapping fails the assertion.
                    AssertUtil.isNotNull(PrinterKindEnum.toEnum(taskDTO.getPrinterDTO().getPrinterKind()),"打印机类型为空或错误");
                    PrinterDeviceTypeEnum deviceType = PrinterDeviceTypeEnum.toEnum(taskDTO.getPrinterDTO().getDeviceType());
                    AssertUtil.isNotNull(deviceType,"打印机连接方式为空或错误");
                    // Address and port are required only for network printers, and other
                    // connection types pass without them.
                    if(PrinterDeviceTypeEnum.NETWORK == deviceType){
                        AssertUtil.isNotBlank(taskDTO.getPrinterDTO().getAddress(),"打印机地址不能为空");
                        AssertUtil.isNotNull(taskDTO.getPrinterDTO().getPort(),"打印机端口不能为空");
                    }
                    AssertUtil.isNotEmpty(taskDTO.getTicketList(),"打印票据信息不能为空");

                    // Every ticket needs a task id, template data and business data as non-blank
                    // strings. The callback on the request is not checked here.
                    for(TicketDataDTO ticketData : taskDTO.getTicketList()){
                        AssertUtil.isNotBlank(ticketData.getTaskId(),"任务id不能为空");
                        AssertUtil.isNotBlank(ticketData.getTemplateData(),"模板数据不能为空");
                        AssertUtil.isNotBlank(ticketData.getTicketData(),"业务数据不能为空");
                    }

                }



            }

            @Override
            public Boolean execute() {
                // The request is passed unchanged, and true is returned whenever this call
                // completes without throwing.
                printerService.sendPrinterTask(request);
                return true;
            }

        });
    }

}
