/*
 * Contract for the write side of printer management: adding or updating, upgrading to an
 * intelligent printer, printing a test ticket, deleting, enabling or disabling, uploading printer
 * information, and a pre-query before adding a printer by scan. Each operation takes its own
 * request type, and every result is wrapped in IotBizResult. Operations that create or change a
 * printer return a PrinterGenDTO, while test printing, deletion and enable/disable return only a
 * Boolean.
 */
package com.ralrolia.pos.client.printer;

import com.ralrolia.pos.client.domain.PrinterGenDTO;
import com.ralrolia.pos.client.domain.ScanAddPrinterQueryDTO;
import com.ralrolia.pos.client.request.IOTAddUpdatePrinterRequest;
import com.ralrolia.pos.client.request.IOTDeletePrinterRequest;
import com.ralrolia.pos.client.request.IOTEnableDisablePrinterRequest;
import com.ralrolia.pos.client.request.PrintTestTicketRequest;
import com.ralrolia.pos.client.request.ScanAddPrinterPreQueryRequest;
import com.ralrolia.pos.client.request.UpgradeIntelliPrinterRequest;
import com.ralrolia.pos.client.request.UploadPrinterInfoRequest;
import com.ralrolia.saas.iot.common.base.IotBizResult;

/**
 * @description: 打印机操作服务
 */
public interface PrinterClient {
    /**
     * 新增/修改打印机
     */
    IotBizResult<PrinterGenDTO> addUpdatePrinter(IOTAddUpdatePrinterRequest addUpdatePrinterRequest);


    /**
     * 升级智能打印机
     */
    IotBizResult<PrinterGenDTO> upgradeIntelliPrinter(UpgradeIntelliPrinterRequest upgradePrinterRequest);

    /**
     * The parameter is a PrintTestTicketRequest even though it is named printerDTO.
     */
    IotBizResult<Boolean> printTestTicket(PrintTestTicketRequest printerDTO);

    /**
     * 删除打印机
     */
    IotBizResult<Boolean> deletePrinter(IOTDeletePrinterRequest deletePrinterRequest);

    /**
     * 启用/禁用打印机
     */
    IotBizResult<Boolean> enablePrinter(IOTEnableDisablePrinterRequest enableDisablePrinterRequest);

    IotBizResult<PrinterGenDTO> uploadPrinterInfo(UploadPrinterInfoRequest uploadPrinterInfoRequest);

    /**
     * The result is a ScanAddPrinterQueryDTO rather than a PrinterGenDTO, so this call only reads
     * and produces no printer record.
     */
    IotBizResult<ScanAddPrinterQueryDTO> scanAddPrinterPreQueryCache(ScanAddPrinterPreQueryRequest request);

}
