/*
 * Marks failed print tasks as read by calling PrinterTaskService.readFailTask with no arguments
 * and always returning the shared success result. It uses no request fields: trans returns null,
 * so doBusiness receives a null model and does not read it.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.service.printer.PrinterTaskService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 已读失败任务处理器
 */
@Component
public class ReadFailTaskProcessor extends AbstractProcessor<PrinterTaskModel, BaseRequest, CommonBizDTO> {

    @Autowired
    private PrinterTaskService printerTaskService;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext paramContext) {

    }

    @Override
    protected PrinterTaskModel trans(BaseRequest request, ParamContext paramContext) {
        // Returns null because doBusiness needs no request data; afterTransValidate and doBusiness
        // receive this null.
        return null;
    }

    @Override
    protected void afterTransValidate(PrinterTaskModel printerTaskModel, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(PrinterTaskModel printerTaskModel, ParamContext paramContext) {

        // Called without arguments, so no request data reaches the service call.
        printerTaskService.readFailTask();

        // Returns the shared SUCCESS constant rather than a new result.
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext paramContext) {
        // Supplies no lock keys for this request.
        return null;
    }

    @Override
    public List<EventMessage> event(PrinterTaskModel printerTaskModel, ParamContext paramContext) {
        // Publishes no event messages after marking tasks read.
        return null;
    }
}
