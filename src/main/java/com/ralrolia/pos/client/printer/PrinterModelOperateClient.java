/*
 * Contract for maintaining printer model records, with add and update calls that return a Boolean
 * outcome and a paged model query. That query takes a PrinterModelQueryRequest, a different
 * request type from the one used by PrinterModelQueryClient.
 */
package com.ralrolia.pos.client.printer;

import com.ralrolia.pos.client.domain.PrinterModelDTO;
import com.ralrolia.pos.client.request.AddPrinterModelRequest;
import com.ralrolia.pos.client.request.ModifyPrinterModelRequest;
import com.ralrolia.pos.client.request.PrinterModelQueryRequest;
import com.ralrolia.pos.common.base.Pagination;
import com.ralrolia.saas.iot.common.base.IotBizResult;

public interface PrinterModelOperateClient {
    /**
     * 新增打印机型号信息
     */
    IotBizResult<Boolean> addPrinterModel(AddPrinterModelRequest addRequest);

    /**
     * 更新打印机型号信息
     */
    IotBizResult<Boolean> updatePrinterModel(ModifyPrinterModelRequest modifyRequest);

    /**
     * 查询打印机型号列表
     */
    IotBizResult<Pagination<PrinterModelDTO>> queryPrinterModel(PrinterModelQueryRequest request);
}
