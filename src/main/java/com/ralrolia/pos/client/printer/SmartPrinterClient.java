/*
 * Contract for looking up which organization an intelligent printer is bound to, using dedicated
 * client request and response types.
 */
package com.ralrolia.pos.client.printer;

import com.ralrolia.pos.client.request.PrinterOrgBindClientRequest;
import com.ralrolia.pos.client.response.PrinterOrgBindClientResponse;
import com.ralrolia.saas.iot.common.base.IotBizResult;

public interface SmartPrinterClient {

    /**
     * 智能打印机绑定的组织信息查询接口
     */
    IotBizResult<PrinterOrgBindClientResponse> queryPrinterOrgBind(PrinterOrgBindClientRequest printerOrgBindClientRequest);
}
