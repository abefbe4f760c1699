/*
 * Implements the printer facade by handing every call to the inherited KdsBizServiceTemplate
 * execute method. Each of the twelve methods passes its request unchanged, together with
 * KdsBizType.KDS_PRINT and its own KdsBizAction, and returns the CommonBizResult that execute
 * produces. No method adds logic, validation or state, so the type and action pair is the only
 * thing that separates one operation from another. Because the class also implements WebFacade,
 * these operations are exposed as web entry points.
 */
package com.ralrolia.saas.kds.facade.printer.impl;

import com.ralrolia.saas.kds.base.web.facade.WebFacade;
import com.ralrolia.saas.kds.common.template.KdsBizServiceTemplate;
import com.ralrolia.saas.kds.common.template.type.KdsBizAction;
import com.ralrolia.saas.kds.common.template.type.KdsBizType;
import com.ralrolia.saas.kds.dto.setting.print.TicketConfigDTO;
import com.ralrolia.saas.kds.facade.setting.PrinterFacade;
import com.ralrolia.saas.kds.facade.setting.request.CheckPrintHeatTicketRequest;
import com.ralrolia.saas.kds.facade.setting.request.CheckTicketConfigRequest;
import com.ralrolia.saas.kds.facade.setting.request.IgnorePrintTaskRequest;
import com.ralrolia.saas.kds.facade.setting.request.PrintHeatTicketRequest;
import com.ralrolia.saas.kds.facade.setting.request.PrintUnMakeItemRequest;
import com.ralrolia.saas.kds.facade.setting.request.PrinterTestRequest;
import com.ralrolia.saas.kds.facade.setting.request.QueryFailTaskRequest;
import com.ralrolia.saas.kds.facade.setting.request.RetryTaskRequest;
import com.ralrolia.saas.kds.facade.setting.request.SwitchPrintChannelRequest;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrintChannelDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrinterFailTaskDTO;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean so that it can be injected wherever PrinterFacade or WebFacade is
 * required.
 */
@Component
public class PrinterFacadeImpl extends KdsBizServiceTemplate implements PrinterFacade, WebFacade {

    @Override
    public CommonBizResult<CommonBizDTO> test(PrinterTestRequest request) {
        // The method body is only this call, so changing the action constant reroutes the request
        // to a different operation with the same request object.
        return execute(request, KdsBizType.KDS_PRINT, KdsBizAction.TEST_TICKET);
    }

    @Override
    public CommonBizResult<PrinterFailTaskDTO> queryFailTaskList(QueryFailTaskRequest request) {
        return execute(request, KdsBizType.KDS_PRINT, KdsBizAction.QUERY_FAIL_TASK);
    }

    /**
     * Takes a bare BaseRequest because this action needs nothing beyond the common request fields.
     */
    @Override
    public CommonBizResult<CommonBizDTO> checkFailTask(BaseRequest request) {
        return execute(request, KdsBizType.KDS_PRINT, KdsBizAction.CHECK_UNREAD_FAIL_TASK);
    }

    /**
     * Uses the same bare BaseRequest as checkFailTask; the two differ only in their action
     * constant.
     */
    @Override
    public CommonBizResult<CommonBizDTO> readFailTask(BaseRequest request) {
        return execute(request, KdsBizType.KDS_PRINT, KdsBizAction.READ_FAIL_TASK);
    }

    @Override
    public CommonBizResult<CommonBizDTO> retryTask(RetryTaskRequest request) {
        // The retry details travel inside RetryTaskRequest, which is passed through untouched.
        return execute(request, KdsBizType.KDS_PRINT, KdsBizAction.RETRY_FAIL_TASK);
    }

    @Override
    public CommonBizResult<CommonBizDTO> printHeatTicket(PrintHeatTicketRequest request) {
        return execute(request, KdsBizType.KDS_PRINT, KdsBizAction.HEAT_TICKET);
    }

    @Override
    public CommonBizResult<CommonBizDTO> checkPrintHeatTicket(CheckPrintHeatTicketRequest request) {
        return execute(request, KdsBizType.KDS_PRINT, KdsBizAction.CHECK_HEAT_TICKET);
    }

    @Override
    public CommonBizResult<PrintChannelDTO> switchPrintChannel(SwitchPrintChannelRequest request) {
        // Returns the same PrintChannelDTO type as checkPrintChannel, so a caller can handle the
        // result of a switch and of a query in the same way.
        return execute(request, KdsBizType.KDS_PRINT, KdsBizAction.SWITCH_PRINT_CHANNEL);
    }

    @Override
    public CommonBizResult<PrintChannelDTO> checkPrintChannel(BaseRequest request) {
        // A read-only counterpart to switchPrintChannel that needs only the common request fields.
        return execute(request, KdsBizType.KDS_PRINT, KdsBizAction.QUERY_PRINT_CHANNEL);
    }

    @Override
    public CommonBizResult<TicketConfigDTO> checkTicketConfig(CheckTicketConfigRequest request) {
        // The only method here that returns a TicketConfigDTO rather than a common or channel DTO.
        return execute(request, KdsBizType.KDS_PRINT, KdsBizAction.CHECK_TICKET_CONFIG);
    }

    @Override
    public CommonBizResult<CommonBizDTO> ignorePrintTask(IgnorePrintTaskRequest request) {
        // Uses its own action constant, separate from both retry and read, even though all three
        // deal with failed tasks.
        return execute(request, KdsBizType.KDS_PRINT, KdsBizAction.IGNORE_PRINT_FAIL_TASK);
    }

    @Override
    public CommonBizResult<CommonBizDTO> printUnMakeItem(PrintUnMakeItemRequest request) {
        return execute(request, KdsBizType.KDS_PRINT, KdsBizAction.PRINT_UNMAKE_ITEM);
    }


}
