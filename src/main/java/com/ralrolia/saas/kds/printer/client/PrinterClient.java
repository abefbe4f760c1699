/*
 * Client-facing contract with one operation that queues a print request and returns a wrapped
 * Boolean result.
 */
package com.ralrolia.saas.kds.printer.client;

import com.ralrolia.saas.kds.printer.client.request.SendTaskRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;

public interface PrinterClient {

    /**
     * 发送消息到打印队列
     */
    CommonBizResult<Boolean> sendPrinterTask(SendTaskRequest request);

}
