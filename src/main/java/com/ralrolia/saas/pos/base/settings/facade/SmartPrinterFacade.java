/*
 * Handles smart-printer interactions: acknowledging commands sent to a printer, querying its
 * activation info (its binding to an organization), and switching its mode. Each call goes through
 * its own endpoint under /printer/smart.
 */
package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.facade.request.PrinterModeSwitchRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.QueryPrinterOrgBindRequest;
import com.ralrolia.saas.pos.base.settings.facade.request.SmartCommandAckRequest;
import com.ralrolia.saas.pos.base.settings.facade.response.PrinterOrgBindResponse;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

/**
 * commandAck returns a String and queryPrinterOrgBind returns a PrinterOrgBindResponse.
 * switchPrinterMode returns CommonBizResult<Void>, so for a mode switch the wrapper carries no
 * payload.
 */
@RequestMapping("/printer/smart")
@RestController(module = "BASE_MODULE")
public interface SmartPrinterFacade {

    /**
     * 指令回执
     */
    @RequestMapping(value = "/commandAck", describe = "指令回执")
    CommonBizResult<String> commandAck(SmartCommandAckRequest request);

    /**
     * 查询激活信息
     */
    @RequestMapping(value = "/queryPrinterOrgBind", describe = "查询智能打印机激活信息")
    CommonBizResult<PrinterOrgBindResponse> queryPrinterOrgBind(QueryPrinterOrgBindRequest request);

    /**
     * 切换打印机模式
     */
    @RequestMapping(value = "/switchPrinterMode", describe = "切换智能打印机模式")
    CommonBizResult<Void> switchPrinterMode(PrinterModeSwitchRequest request);
}
