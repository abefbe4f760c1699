/*
 * Read-only contract for printer models: a paged model list, a combined brand-and-model cascade
 * view returned as a single String, and a single model looked up by device model.
 */
package com.ralrolia.pos.client.printer;

import com.ralrolia.pos.client.domain.PrinterModelDTO;
import com.ralrolia.pos.client.request.PrinterModelRequest;
import com.ralrolia.pos.client.request.QueryPrinterModelByModelReq;
import com.ralrolia.pos.common.base.Pagination;
import com.ralrolia.saas.iot.common.base.IotBizResult;

/**
 * @description: 打印机型号查询接口
 */
public interface PrinterModelQueryClient {
    /**
     * 查询打印机型号列表
     */
    IotBizResult<Pagination<PrinterModelDTO>> queryPrinterModel(PrinterModelRequest request);

    /**
     * 查询打印机品牌及型号级联信息
     */
    IotBizResult<String> queryPrinterCascadeModelInfo(PrinterModelRequest request);

    /**
     * Returns one PrinterModelDTO rather than a page, even though the request type is separate
     * from PrinterModelRequest.
     */
    IotBizResult<PrinterModelDTO> queryPrinterModelByDeviceModel(QueryPrinterModelByModelReq deviceModel);

}
